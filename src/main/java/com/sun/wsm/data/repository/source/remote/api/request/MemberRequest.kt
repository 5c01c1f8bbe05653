package com.sun.wsm.data.repository.source.remote.api.request

import com.sun.wsm.util.type.RequestType

/**
 * Filter of a page of the members' requests of one type.
 */
data class MemberRequest(
    val requestType: RequestType,
    val getAllData: Boolean,
    val nameOrEmployeeCode: String,
    val fromDate: String,
    val toDate: String,
    val page: Int,
    val statusList: List<Int>,
    val workplaceList: List<Int>,
    val groupIdList: List<Int>,
    val groupOfReason: Int?,
    val pageSize: Int = 20
) {
    // The first page is loaded with the loading indicator
    val isShowLoading: Boolean get() = getAllData
}

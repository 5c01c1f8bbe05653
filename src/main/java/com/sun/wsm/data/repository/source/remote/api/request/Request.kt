package com.sun.wsm.data.repository.source.remote.api.request

import com.sun.wsm.util.type.RequestType

/**
 * Filter of a page of the user's own requests of one type.
 */
data class Request(
    val requestType: RequestType,
    val isShowLoading: Boolean,
    val month: String,
    val page: Int,
    val status: List<Int>,
    val workspaceId: List<Int>,
    val groupOfReasonId: Int?
)

/*
 * Deletes one personal request by id and returns a message string, choosing the remote delete call
 * from the RequestType. For most types it returns the message field of the call's result directly.
 * The remote type instead gets a raw Retrofit Response, checks its status code, and on anything
 * but 204 parses the error body with Gson to read the message.
 */
package com.sun.wsm.data.repository

import com.google.gson.Gson
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.util.type.RequestType

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

class RequestRepositoryImplDeletePersonalRequestClosure2(
    private val requestType: RequestType,
    private val repository: RequestRepositoryImpl,
    private val idRequest: Int
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        var response: Response<Any>? = null
        when (requestType) {
            RequestType.OVERTIME -> return repository.remote.deleteOtRequest(idRequest).message
            RequestType.OFF -> return repository.remote.deleteDayOffRequest(idRequest).message
            RequestType.REMOTE -> response = repository.remote.deleteRemoteRequest(idRequest)
            RequestType.OTHER -> return repository.remote.deleteOtherRequest(idRequest).message
            RequestType.SENIORITY_OFF -> return repository.remote.deleteSeniorityOffRequest(idRequest).message
            // A working plan has no delete call here, so nothing is sent and an empty string comes
            // back.
            RequestType.WORKING_PLAN -> return ""
        }
        // Only the remote request falls through; a 204 has no body to read
        return  if (response!!.code() == 204) {
            response.code().toString()
        } else {
            val gson = Gson()
            gson.fromJson(response.errorBody()?.string(), BaseResponse::class.java).message
        }
    }
}

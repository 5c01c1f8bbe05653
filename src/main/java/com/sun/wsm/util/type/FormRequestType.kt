package com.sun.wsm.util.type

/**
 * Request types as the user's request settings name them.
 */
enum class FormRequestType(val title: String) {
    REQUEST_OFF("request_off"),
    REQUEST_OT("request_ot"),
    REQUEST_LEAVE("request_leave"),
    REQUEST_REMOTE("request_remote"),
    REQUEST_SENIORITY_OFF("request_seniority_off");
}

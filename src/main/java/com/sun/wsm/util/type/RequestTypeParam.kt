package com.sun.wsm.util.type

/**
 * Request types as the manager's group lookup takes them.
 */
enum class RequestTypeParam(val value: String) {
    REQUEST_OFF("off"),
    REQUEST_LEAVE("leave"),
    REQUEST_OT("ot"),
    REQUEST_SENIORITY_OFF("seniority_off"),
    REQUEST_REMOTE("remote");
}

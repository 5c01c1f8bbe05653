package com.sun.wsm.data.model.request

/**
 * The data of an approve / reject answer (the app shows only its message).
 */
class ApprovalsReject

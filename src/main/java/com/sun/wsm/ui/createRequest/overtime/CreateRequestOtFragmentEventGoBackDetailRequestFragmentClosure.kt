package com.sun.wsm.ui.createRequest.overtime

import kotlin.jvm.functions.Function0

object CreateRequestOtFragmentEventGoBackDetailRequestFragmentClosure : Function0<Unit> {
    override fun invoke() {

    }
}

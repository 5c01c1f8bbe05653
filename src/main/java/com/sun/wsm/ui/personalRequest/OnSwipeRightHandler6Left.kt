package com.sun.wsm.ui.personalRequest

import kotlin.jvm.functions.Function0

internal class OnSwipeRightHandler6Left(private val fragment: PersonalRequestsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.personalRequestAdapter.notifyDataSetChanged()
    }
}

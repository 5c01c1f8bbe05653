/*
 * Passes a callback over GroupAttributes lists and a GroupAttributes list, unchanged and in the
 * same order, to handleOpenFragment on the receiver cast to CreateRequestOtFragment.
 */
package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.data.model.user.GroupAttributes

class CreateRequestOtFragmentCreateRequestAdapterClosure2x3(private val receiver: Any) : Function2<Function1<List<GroupAttributes>, Unit>, List<GroupAttributes>, Unit> {
    override fun invoke(
        p0: Function1<List<GroupAttributes>, Unit>,
        p1: List<GroupAttributes>
    ) {
        (receiver as CreateRequestOtFragment).handleOpenFragment(p0, p1)
    }
}

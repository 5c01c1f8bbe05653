/*
 * A stateless singleton that accepts any String and does nothing with it.
 */
package com.sun.wsm.ui.detailRequest

object DetailRequestFragmentEventUpdatePersonalRequestClosure : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}

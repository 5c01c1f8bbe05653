/*
 * A stateless singleton that takes no arguments and does nothing when invoked.
 */
package com.sun.wsm.ui.detailRequest

object DetailRequestFragmentEventUpdateRequestClosure : Function0<Unit> {
    override fun invoke() {}
}

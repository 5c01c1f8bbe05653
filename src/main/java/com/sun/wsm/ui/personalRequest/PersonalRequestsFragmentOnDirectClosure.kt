/*
 * One shared, stateless Function0 whose invoke returns at once without doing anything.
 */
package com.sun.wsm.ui.personalRequest

object PersonalRequestsFragmentOnDirectClosure : Function0<Unit> {
    override fun invoke() {
        // No action.
    }
}

/*
 * Title-cases the first character, so "manager" becomes "Manager"; an empty string is returned
 * unchanged.
 */
package com.sun.wsm.ui.general

object GeneralFragmentSetUserToViewNewPositionNameClosure1x1 : Function1<String, CharSequence> {
    override operator fun invoke(it: String): CharSequence {
        return if (it.isNotEmpty())
            it[0].titlecase() + it.substring(1)
        else it
    }
}

/*
 * A no-argument callback that sends the fragment it holds back through goBackFragment each time it
 * is invoked.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.util.extension.goBackFragment

class UserInformationFragmentOnBackPressClosure1x1 (
    private val fragment: UserInformationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.goBackFragment()
    }

}

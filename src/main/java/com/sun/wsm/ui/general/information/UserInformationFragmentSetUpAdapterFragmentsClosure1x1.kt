/*
 * A callback that passes an InformationType and a visibility flag unchanged to the fragment's
 * setTabBadgeVisible.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.util.type.InformationType

class UserInformationFragmentSetUpAdapterFragmentsClosure1x1 (
    private val fragment: UserInformationFragment
) : (InformationType, Boolean) -> Unit {

    override fun invoke(type: InformationType, visible: Boolean) {
        fragment.setTabBadgeVisible(type, visible)
    }

}

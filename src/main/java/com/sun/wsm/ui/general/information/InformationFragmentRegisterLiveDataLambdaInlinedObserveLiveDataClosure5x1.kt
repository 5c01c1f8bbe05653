/*
 * Receives user updates, copies a non-null user into the fragment, and sets the edit mode from the
 * parent fragment while the edit mode has no value; that step also runs when the user is null.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.data.model.user.User
import com.sun.wsm.util.type.InformationType

class InformationFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure5x1(
    private val withViewModel: UserInformationViewModel,
    private val fragment: InformationFragment
) : (User?) -> Unit {

    override fun invoke(value: User?) {
        value?.apply {
            fragment.setUpData(this@apply)
            fragment.user = this@apply
            // A workspace without a location maps to an empty string.
            fragment.locationsSeat = workspaces?.map { it.location ?: "" } ?: emptyList()
            // A missing address also shows the badge.
            fragment.setBadgeVisible(InformationType.OTHER, address?.remoteAddress.isNullOrBlank())
        }
        if (withViewModel.isEditing.value == null) {
            fragment.userInformationViewModel.setEdit((fragment.parentFragment as UserInformationFragment).isUpdateAddress)
        }
    }
}

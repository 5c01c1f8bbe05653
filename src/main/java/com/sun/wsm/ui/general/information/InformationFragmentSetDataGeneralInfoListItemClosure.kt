/*
 * Turns a phone number into its number string, using one shared instance that holds no state.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.data.model.user.PhoneNumber

internal object InformationFragmentSetDataGeneralInfoListItemClosure : (PhoneNumber) -> CharSequence {

    override fun invoke(phoneNumber: PhoneNumber): CharSequence = phoneNumber.number

}

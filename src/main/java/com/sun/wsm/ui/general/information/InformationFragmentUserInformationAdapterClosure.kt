/*
 * Forwards adapter item data, null included, to the fragment's updateAddress, using a reference to
 * the fragment that it keeps.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.ui.general.information.adapter.ItemUserInfoData

internal class InformationFragmentUserInformationAdapterClosure(
    private val fragment: InformationFragment
) : (ItemUserInfoData<Any>?) -> Unit {

    override fun invoke(data: ItemUserInfoData<Any>?) = fragment.updateAddress(data)

}

/*
 * A shared callback that takes optional address attributes and ignores them.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.data.model.user.AddressAttributes

internal object InformationFragmentUpdateAddressAttributesClosure : (AddressAttributes?) -> Unit {

    override fun invoke(attributes: AddressAttributes?) {}

}

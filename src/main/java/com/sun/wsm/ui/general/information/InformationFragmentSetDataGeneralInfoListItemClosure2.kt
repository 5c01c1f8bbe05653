/*
 * Turns a user nation into its name, using one shared instance that holds no state.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.data.model.user.UserNation

internal object InformationFragmentSetDataGeneralInfoListItemClosure2 : (UserNation) -> CharSequence {

    override fun invoke(nation: UserNation): CharSequence = nation.name

}

/*
 * Turns a user school into its graduation text, using one shared instance that holds no state.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.data.model.user.UserSchool

internal object InformationFragmentSetDataOtherInfoClosure : (UserSchool) -> CharSequence {

    override fun invoke(school: UserSchool): CharSequence = school.graduation

}

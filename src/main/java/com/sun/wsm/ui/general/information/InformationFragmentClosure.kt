/*
 * A shared callback that takes an information type and a visibility flag, and ignores both.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.util.type.InformationType

internal object InformationFragmentClosure : (InformationType, Boolean) -> Unit {
    override fun invoke(type: InformationType, visible: Boolean) {}

}

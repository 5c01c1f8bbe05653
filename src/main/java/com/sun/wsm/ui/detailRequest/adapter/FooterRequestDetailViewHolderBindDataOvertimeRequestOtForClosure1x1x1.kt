/*
 * Maps a group to its name as text, so a group whose name is null yields an empty string rather
 * than the text "null".
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.user.GroupAttributes
import kotlin.jvm.internal.Lambda

object FooterRequestDetailViewHolderBindDataOvertimeRequestOtForClosure1x1x1 : Lambda<CharSequence>(1), Function1<GroupAttributes, CharSequence> {

    override fun invoke(group: GroupAttributes): CharSequence {
        return group.name ?: ""
    }
}

/*
 * Holds one settings row: its type, an optional notification count, a badge check and view type 2.
 */
package com.sun.wsm.ui.general.adapter

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.util.type.GeneralSettingType

data class GeneralSettingItem(
    val generalSettingType: GeneralSettingType,
    val countNotification: Int? = null,
    val isShowBadge: () -> Boolean = { false },
    override var type: Int = 2
) : RecyclerViewItem

/*
 * One menu row: its request type, with color and view type defaulting to colorPrimary and 2.
 */
package com.sun.wsm.ui.menu.adapter

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.R
import com.sun.wsm.util.type.RequestType

data class MenuRequestItem(
    val requestType: RequestType,
    val color: Int = R.color.colorPrimary,
    override var type: Int = 2,
) : RecyclerViewItem

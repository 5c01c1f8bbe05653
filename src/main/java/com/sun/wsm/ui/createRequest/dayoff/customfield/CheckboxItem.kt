/*
 * Recycler item wrapping one DataOption together with its mutable selection flag and view type.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.RecyclerViewItem
import com.sun.wsm.data.model.request.DataOption

data class CheckboxItem(
    val data: DataOption,
    var isSelected: Boolean = false,
    override var type: Int = 2
) : RecyclerViewItem

/*
 * Row model for the dialog lists; the id matches rows on toggle, and type defaults to 2.
 */
package com.sun.wsm.util.widget.itemsAlertDialog.adapter

import com.sun.shared.RecyclerViewItem

data class AlertDialogItem(
    val title: String,
    val selected: Boolean,
    val id: Int = 0,
    val subTitle: String = "",
    val value: String = "",
    override var type: Int = 2
) : RecyclerViewItem

/*
 * Holds one chooser entry: its uri, a selection flag and an order number.
 */
package com.sun.wsm.ui.imageChooser.adapter

import android.net.Uri

data class ImageItem(
    val uri: Uri,
    val isChosen: Boolean = false,
    val chosenNumber: Int = 0
)

/*
 * Lets a row pass leave-type picker requests and error messages to its host.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import androidx.annotation.StringRes

interface OnCreateRequestItemChangeListener {
    fun onOpenOptionBottomSheet(info: ItemFormInfo)
    fun onShowError(@StringRes title: Int, @StringRes message: Int)
}

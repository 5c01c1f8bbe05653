/*
 * Gives the remote time picker list its row layout as a reusable function object, which inflates
 * ItemFormRemoteTimeBinding from the given inflater, optional parent and attach flag.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sun.wsm.databinding.ItemFormRemoteTimeBinding

object FormPickTimeRemoteAdapterCustomViewHolderClosure : (LayoutInflater, ViewGroup?, Boolean) -> ItemFormRemoteTimeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ItemFormRemoteTimeBinding = ItemFormRemoteTimeBinding.inflate(inflater, parent, attachToRoot)
}

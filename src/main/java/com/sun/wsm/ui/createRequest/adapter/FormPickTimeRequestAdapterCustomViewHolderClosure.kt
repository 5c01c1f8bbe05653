/*
 * Wraps ItemFormTimeBinding.inflate as a function object, passing the inflater, parent and attach
 * flag through unchanged and returning the new binding.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sun.wsm.databinding.ItemFormTimeBinding

object FormPickTimeRequestAdapterCustomViewHolderClosure : (LayoutInflater, ViewGroup?, Boolean) -> ItemFormTimeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFormTimeBinding {
        return ItemFormTimeBinding.inflate(inflater,parent,attachToParent)
    }
}

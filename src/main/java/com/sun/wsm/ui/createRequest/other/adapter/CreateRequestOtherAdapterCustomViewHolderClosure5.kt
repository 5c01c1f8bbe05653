/*
 * Inflates the item row's generated binding as a stateless singleton that matches the
 * (LayoutInflater, ViewGroup?, Boolean) factory shape. The inflater, parent and attach flag go
 * unchanged to the generated inflate method.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sun.wsm.databinding.ItemCreateOtherRequestItemBinding

object CreateRequestOtherAdapterCustomViewHolderClosure5 :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemCreateOtherRequestItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCreateOtherRequestItemBinding =
        ItemCreateOtherRequestItemBinding.inflate(inflater, parent, attachToParent)
}

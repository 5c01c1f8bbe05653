/*
 * Inflates the request header row's generated binding as a stateless singleton factory. The
 * inflater, parent and attachToParent go straight to the generated inflate method, which attaches
 * the root to parent when the flag is true.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sun.wsm.databinding.ItemCreateRequestHeaderBinding

object CreateRequestOtherAdapterCustomViewHolderClosure2 :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemCreateRequestHeaderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCreateRequestHeaderBinding =
        ItemCreateRequestHeaderBinding.inflate(inflater, parent, attachToParent)
}

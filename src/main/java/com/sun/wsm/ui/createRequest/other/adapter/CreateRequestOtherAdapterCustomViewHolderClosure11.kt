/*
 * Supplies inflation of the swap-time footer row as a stateless singleton function, so one shared
 * instance fits wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sun.wsm.databinding.ItemCreateOtherRequestFooterSwapTimeBinding

object CreateRequestOtherAdapterCustomViewHolderClosure11 :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemCreateOtherRequestFooterSwapTimeBinding {
    /**
     * The inflater, parent and attach flag go unchanged to the generated binding's inflate method.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCreateOtherRequestFooterSwapTimeBinding =
        ItemCreateOtherRequestFooterSwapTimeBinding.inflate(inflater, parent, attachToParent)
}

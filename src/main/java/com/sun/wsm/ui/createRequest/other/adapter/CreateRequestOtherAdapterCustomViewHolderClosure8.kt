/*
 * Supplies inflation of the forgot-card all-day footer row as a stateless singleton function. One
 * shared instance serves every call without capturing any adapter state.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sun.wsm.databinding.ItemCreateOtherRequestFooterForgotCardAllDayBinding

object CreateRequestOtherAdapterCustomViewHolderClosure8 :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemCreateOtherRequestFooterForgotCardAllDayBinding {
    /**
     * The arguments go unchanged to the generated binding's inflate method.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCreateOtherRequestFooterForgotCardAllDayBinding =
        ItemCreateOtherRequestFooterForgotCardAllDayBinding.inflate(inflater, parent, attachToParent)
}

/*
 * Inflates the general footer binding for the forgot-checkin leave type as a stateless singleton.
 * Its body matches the forgot-checkout counterpart, which inflates the same binding type.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sun.wsm.databinding.ItemCreateOtherRequestFooterBinding

object CreateRequestOtherAdapterGetFooterFormForgotCheckinLeaveTypeViewHolderClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemCreateOtherRequestFooterBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemCreateOtherRequestFooterBinding =
        ItemCreateOtherRequestFooterBinding.inflate(inflater, parent, attachToParent)
}

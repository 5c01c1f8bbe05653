/*
 * A stateless singleton function that inflates the day-off request item binding wherever a
 * matching three-argument factory is expected.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sun.wsm.databinding.ItemCreateOffRequestBinding

object CreateRequestDayOffAdapterCustomViewHolderClosure4 :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemCreateOffRequestBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        boolean: Boolean
    ): ItemCreateOffRequestBinding {
        // The Boolean goes straight through as the attach-to-parent flag.
        return ItemCreateOffRequestBinding.inflate(inflater, parent, boolean)
    }
}

/*
 * Renders the remote-work place section of a create or update request form and sends every
 * workplace change upward through onWorkPlaceChange as a pair of isAtHome and text. bind wires up
 * the toggle, the address picker dialog and the free-text field, and only when isUpdate is set
 * does initDataUpdate fill the views from request. The toggle listener, handleSelectAddress and
 * initDataUpdate share addressIsShowed, tempText and isAtHome. So the value sent upward depends on
 * which address type was picked last and on whether the free-text field is showing.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import android.view.View
import androidx.core.view.isVisible
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.user.Address
import com.sun.wsm.databinding.ItemCreateRemoteRequestItemBinding
import com.sun.wsm.util.extension.onHideSoftKeyBoard
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.showWorkPlaceSelectDialog

class ItemCreateRemoteViewHolder(
    val viewBinding: ItemCreateRemoteRequestItemBinding,
    private val onWorkPlaceChange: (isAtHome: Boolean, workplace: String) -> Unit,
    private val isUpdate: Boolean,
    private val request: RemoteRequest?,
    private val userAddress: Address?
) : BaseViewHolder<ItemViewHolder<Any>, ItemCreateRemoteRequestItemBinding>(viewBinding) {

    // Address type 3 is the "other address" option, entered by hand in inputAddressEditText
    private var addressIsShowed = 2
    /**
     * Holds the free-text value of whichever mode is not shown, and is swapped with the field's
     * text on each toggle so each mode keeps its own entry.
     */
    private var tempText = ""
    /**
     * Mirrors the toggle, where checked means not at home, and is sent along with each text edit.
     */
    private var isAtHome = true

    override fun bind(item: ItemViewHolder<Any>) {
        viewBinding.apply {
            remotePlaceButton.setOnCheckedChangeListener { _, isChecked ->
                isAtHome = !isChecked
                // When unchecked, the field stays visible only if address type 3 is selected; for
                // example, unchecked with type 2 hides it, while unchecked with type 3 shows it.
                inputAddressEditText.visibility =
                    if (!isChecked && addressIsShowed != 3) View.GONE else View.VISIBLE

                // Keep the text typed for the other mode so it can be restored when switching back
                val temp = inputAddressEditText.text.toString()
                inputAddressEditText.setText(tempText)
                tempText = temp

                workingPlaceText.isVisible = isChecked.not()
                if (isChecked) inputAddressEditText.requestFocus()
                // Follows the same rule as the visibility above, so the reported text always comes
                // from whichever view is the active input.
                val placeText =
                    if (!isChecked && addressIsShowed != 3) workingPlaceText.text.toString()
                    else inputAddressEditText.text.toString()
                onWorkPlaceChange.invoke(!isChecked, placeText)
                root.onHideSoftKeyBoard()
            }

            val remoteAddress = userAddress?.remoteAddress ?: ""

            workingPlaceText.apply {
                setText(remoteAddress)
                // Reports the default remote address as at home as soon as the row binds, before
                // any user action.
                onWorkPlaceChange.invoke(true, text.toString())
                setOnClickListener {
                    // With a null userAddress, tapping the label does nothing.
                    userAddress?.apply {
                        this@ItemCreateRemoteViewHolder.context.showWorkPlaceSelectDialog(
                            currentAddress = currentAddress.orEmpty(),
                            permanentAddress = permanentAddress.orEmpty(),
                            remoteAddress = this.remoteAddress.orEmpty(),
                            type = addressIsShowed
                        ) {
                            title(this@ItemCreateRemoteViewHolder.context.getString(R.string.workplace))
                            leftButton(this@ItemCreateRemoteViewHolder.context.getString(R.string.cancel))
                            rightButton(
                                this@ItemCreateRemoteViewHolder.context.getString(R.string.apply), ::handleSelectAddress
                            )
                        }
                    }
                }
            }

            // Every edit reports the text with the current isAtHome, including edits made by the
            // setText swap in the toggle listener.
            inputAddressEditText.setOnAfterTextChange {
                onWorkPlaceChange.invoke(isAtHome, it)
            }

            // Runs after the listeners are attached, so the isChecked and setText calls in
            // initDataUpdate fire the same callbacks as user actions.
            if (isUpdate) initDataUpdate()
        }
    }

    private fun initDataUpdate() {
        request?.apply {
            // Inside apply, a bare isAtHome resolves to the request's property, so the qualified
            // target is needed to copy it into the holder's field.
            this@ItemCreateRemoteViewHolder.isAtHome = isAtHome
            viewBinding.remotePlaceButton.isChecked = this.isAtHome.not()
            val workPlace = workplace
            workPlace?.let {
                if (isAtHome) {
                    showUiAtHome()
                    val typeAddress = userAddress?.getTypeOfAddressHome(it)
                    // For type 3 the label shows the other-address string, and the saved workplace
                    // text goes into the free-text field instead.
                    if (typeAddress == 3) {
                        viewBinding.workingPlaceText.setText(context.getString(R.string.other_address))
                        viewBinding.inputAddressEditText.visible()
                        viewBinding.inputAddressEditText.setText(workplace)
                    } else {
                        viewBinding.workingPlaceText.setText(workplace)
                    }

                    // A null type, which happens when userAddress is null, falls back to 2.
                    addressIsShowed = typeAddress ?: 2

                } else {
                    showUiOtherAddress()
                    viewBinding.inputAddressEditText.setText(workplace)
                }
            }
        }

    }

    fun showUiAtHome() {
        viewBinding.workingPlaceText.visible()
    }

    fun showUiOtherAddress() {
        viewBinding.apply {
            workingPlaceText.gone()
            inputAddressEditText.visible()
        }
    }

    /**
     * Called by the dialog's apply button with the chosen address type and its label. For type 3,
     * the reported value is the free-text field's content rather than the label.
     */
    fun handleSelectAddress(position: Int, text: String) {
        viewBinding.apply {
            inputAddressEditText.visibility =
                if (position != 3) View.GONE else View.VISIBLE
            workingPlaceText.text = text
            addressIsShowed = position
            if (position != 3)
                onWorkPlaceChange.invoke(true, workingPlaceText.text.toString())
            else onWorkPlaceChange.invoke(true, inputAddressEditText.text.toString())
        }
    }
}

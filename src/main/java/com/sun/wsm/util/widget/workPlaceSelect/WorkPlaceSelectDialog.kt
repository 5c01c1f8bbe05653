/*
 * Builds a dialog of radio buttons for a current, permanent and remote address plus an "other"
 * option, hiding any address that repeats an earlier one. The caller sets the title and buttons,
 * then calls show, which creates the dialog from the builder holding the inflated layout. The
 * right button reports the chosen option's index and text, and both buttons close the dialog.
 * dismiss does nothing until show has been called.
 */
package com.sun.wsm.util.widget.workPlaceSelect

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.sun.wsm.databinding.DialogSelectWorkPlaceBinding

class WorkPlaceSelectDialog(
    val context: Context,
    currentAddress: String,
    permanentAddress: String,
    remoteAddress: String,
    selectedPosition: Int, //index of addresses
) {

    private var dialog: AlertDialog? = null
    private val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(context)
    }

    private val binding: DialogSelectWorkPlaceBinding by lazy {
        DialogSelectWorkPlaceBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    init {
        builder.setView(binding.root)
        // The map starts with every distinct address unmarked, and each radio then marks its
        // address. A later radio whose address is already marked is hidden.
        val distinctList = listOf(currentAddress, permanentAddress, remoteAddress).distinct()
        val positions =
            linkedMapOf(*distinctList.map { it to false }.toTypedArray())
        binding.run {
            radioCurrentAddress.text = currentAddress
            positions[currentAddress] = true
            radioPermanentAddress.run {
                text = permanentAddress
                // For example, current "A", permanent "A", remote "B" gives keys A and B. A is
                // already marked by the current radio, so the permanent radio is hidden and the
                // remote one stays visible.
                visibility = when {
                    positions[permanentAddress] != false -> View.GONE
                    else -> View.VISIBLE
                }
                positions[permanentAddress] = true
            }
            radioRemoteAddress.run {
                text = remoteAddress
                visibility =
                    when {
                        positions[remoteAddress] != false -> View.GONE
                        else -> View.VISIBLE
                    }
                positions[remoteAddress] = true
            }

            // The requested index is checked against visibility, so a hidden duplicate is never
            // preselected.
            val selectedIndexId = getIdChecked(selectedPosition)

            radioGroupWorkPlace.check(selectedIndexId)
        }
    }

    //index of addresses
    private fun getIdChecked(index: Int): Int =
        when (index) {
            0 -> {
                binding.radioCurrentAddress.id
            }
            1 -> {
                // A hidden option falls back to the one before it. For index 2 with both later
                // radios hidden, the chain 2 → 1 → 0 picks the current address.
                if (binding.radioPermanentAddress.visibility == View.VISIBLE) binding.radioPermanentAddress.id else getIdChecked(
                    0
                )
            }
            2 -> {
                if (binding.radioRemoteAddress.visibility == View.VISIBLE) binding.radioRemoteAddress.id else getIdChecked(
                    1
                )
            }
            else -> {
                // Any index other than 0–2, including a negative one, preselects the "other"
                // option.
                binding.radioOtherAddress.id
            }
        }

    fun title(text: String) {
        binding.titleText.text = text
    }

    /**
     * The click runs the action and then closes the dialog, so a custom action does not need to
     * dismiss it.
     */
    fun leftButton(text: String, action: () -> Unit = { dismiss() }) {
        binding.leftButton.run {
            this.text = text
            setOnClickListener {
                action()
                dismiss()
            }
        }
    }

    fun rightButton(text: String, action: (Int, String) -> Unit) {
        binding.rightButton.run {
            this.text = text
            setOnClickListener {
                // If no radio is checked, none of the branches match, so the callback receives
                // position 2 with an empty place.
                var position = 2
                val place: String
                when (binding.radioGroupWorkPlace.checkedRadioButtonId) {
                    binding.radioCurrentAddress.id -> {
                        place = binding.radioCurrentAddress.text.toString()
                        position = 0
                    }
                    binding.radioPermanentAddress.id -> {
                        place = binding.radioPermanentAddress.text.toString()
                        position = 1
                    }
                    binding.radioRemoteAddress.id -> {
                        place = binding.radioRemoteAddress.text.toString()
                        position = 2
                    }
                    binding.radioOtherAddress.id -> {
                        place = binding.radioOtherAddress.text.toString()
                        position = 3
                    }
                    else -> {
                        place = ""
                    }
                }
                action(position, place)
                dismiss()
            }
        }
    }

    fun show() {
        dialog = builder.create()
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object
}

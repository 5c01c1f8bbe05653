/*
 * Dialog that lets the user pick English or Vietnamese and reports the choice through
 * onRightAction. onCreate inflates the view, then wires the two language containers and the two
 * buttons. The containers' isSelected flags hold the current choice.
 */
package com.sun.wsm.ui.general

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sun.wsm.R
import com.sun.wsm.databinding.DialogChangeLanguageLayoutBinding

class ChangeLanguageDialog(
    context: Context,
    private val currentLanguage: String,
    private val onRightAction : (String) -> Unit
) : Dialog(context, R.style.ChangeLanguageDialog) {

    private lateinit var binding : DialogChangeLanguageLayoutBinding

    init {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeLanguageLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initViews()
    }


    private fun initViews() {
        (if(currentLanguage == "vietnamese") binding.containerVietnam else binding.containerEnglish).isSelected = true
        // Each container click selects itself and clears the other, so only one choice is selected
        // at a time.
        binding.containerEnglish.setOnClickListener {
            binding.containerEnglish.isSelected = true
            binding.containerVietnam.isSelected = false
        }

        binding.containerVietnam.setOnClickListener {
            binding.containerEnglish.isSelected = false
            binding.containerVietnam.isSelected = true
        }

        // The left button closes the dialog without calling onRightAction.
        binding.leftButton.setOnClickListener {
            dismiss()
        }

        binding.rightButton.setOnClickListener {
            dismiss()
            // The result is read from the English container: if it is not selected, Vietnamese is
            // reported.
            onRightAction(if(binding.containerEnglish.isSelected) "english" else "vietnamese")
        }

    }
}

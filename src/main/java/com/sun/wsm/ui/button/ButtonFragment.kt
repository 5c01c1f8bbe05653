/*
 * Shows a single button whose title is a string resource id carried in the arguments Bundle and
 * whose click runs a callback stored in a field. The callback comes from the constructor or from
 * setButtonSelectListener. onViewCreated applies the title and click handling, setEnableButton
 * changes the enabled state and background color, and onDestroyView clears the binding.
 */
package com.sun.wsm.ui.button

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sun.wsm.R
import com.sun.wsm.databinding.FragmentButtonBinding
import com.sun.wsm.util.extension.onClickWithAnimation
import com.sun.wsm.util.extension.setColorDrawable

class ButtonFragment() : Fragment() {

    private var _viewBinding: FragmentButtonBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so
     * setEnableButton only works while the view exists.
     */
    val viewBinding get() = _viewBinding!!
    var buttonSelect: (() -> Unit)? = null

    constructor(buttonSelect: (() -> Unit)?) : this() {
        this.buttonSelect = buttonSelect
    }

    companion object {
        private const val ARGUMENT_TITLE_BUTTON = "ARGUMENT_TITLE_BUTTON"

        /**
         * Stores the title as an Int resource id under ARGUMENT_TITLE_BUTTON, and onViewCreated
         * resolves it with getString.
         */
        fun getInstance(title: Int, buttonSelect: (() -> Unit)?): ButtonFragment =
            ButtonFragment(buttonSelect).apply {
                arguments = bundleOf(
                    ARGUMENT_TITLE_BUTTON to title
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentButtonBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, as after the no-argument constructor alone, the button gets neither a
        // title nor a click listener.
        arguments?.let {
            viewBinding.button.run {
                text = getString(it.getInt(ARGUMENT_TITLE_BUTTON))
                // The lambda reads buttonSelect at click time, so a callback set later with
                // setButtonSelectListener takes effect without attaching the listener again.
                setOnClickListener { onClickWithAnimation(it) { buttonSelect?.invoke() } }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    fun setEnableButton(isEnable: Boolean) {
        viewBinding.button.run {
            isEnabled = isEnable
            // Checks the value just assigned: enabled gets colorPrimary and disabled gets
            // colorGreyC4.
            if (isEnabled) {
                setColorDrawable(this, R.color.colorPrimary)
            } else {
                setColorDrawable(this, R.color.colorGreyC4)
            }
        }
    }

    fun setButtonSelectListener(buttonSelect: (() -> Unit)?) {
        this.buttonSelect = buttonSelect
    }

}

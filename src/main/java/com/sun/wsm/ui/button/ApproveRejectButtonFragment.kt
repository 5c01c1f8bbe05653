/*
 * Shows up to two action buttons, each tied to its own permission flag and click callback, all
 * four passed through the constructor. onCreateView inflates the binding, then onViewCreated
 * attaches click listeners that play an animation and invoke the matching callback before it sets
 * which buttons are visible. The right button goes with the approve flag and the left with the
 * reject flag.
 */
package com.sun.wsm.ui.button

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.databinding.FragmentApproveRejectButtonBinding
import com.sun.wsm.util.extension.onClickWithAnimation

class ApproveRejectButtonFragment(
    val isCanApprove: Boolean = false,
    val isCanReject: Boolean = false,
    val rightButtonSelect: (() -> Unit)? = null,
    val leftButtonSelect: (() -> Unit)? = null
) : Fragment() {

    private var _viewBinding: FragmentApproveRejectButtonBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned the binding.
     */
    val viewBinding get() = _viewBinding!!

    companion object {
        fun getInstance(
            isCanApprove: Boolean,
            isCanReject: Boolean,
            rightButtonSelect: (() -> Unit)?,
            leftButtonSelect: (() -> Unit)?
        ) =
            ApproveRejectButtonFragment(
                isCanApprove,
                isCanReject,
                rightButtonSelect,
                leftButtonSelect
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentApproveRejectButtonBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks are optional, so a click with no callback only plays the animation.
        viewBinding.rightButton.setOnClickListener { onClickWithAnimation(it) { rightButtonSelect?.invoke() } }
        viewBinding.leftButton.setOnClickListener { onClickWithAnimation(it) { leftButtonSelect?.invoke() } }
        checkShowApprovedRejectButton()
    }

    /**
     * Reads viewBinding, so it must run only after onCreateView. For example, approve true and
     * reject false shows the right button and hides the left. When both flags are false no branch
     * matches, and both buttons keep the visibility set in the layout.
     */
    fun checkShowApprovedRejectButton() {
        when {
            isCanApprove && isCanReject -> {
                viewBinding.rightButton.visible()
                viewBinding.leftButton.visible()
            }

            isCanApprove -> {
                viewBinding.rightButton.visible()
                viewBinding.leftButton.gone()
            }

            isCanReject -> {
                viewBinding.leftButton.visible()
                viewBinding.rightButton.gone()
            }
        }
    }

}

/*
 * Shows a form where the user writes feedback, checks its length and sends it through the view
 * model. The feedback count comes in through the arguments and is read in initialize. When the
 * user value arrives, a base request is built that carries that count as its position.
 * createRequest adds the trimmed message and a timestamp, logs an analytics event and calls
 * createFeedback. When creation completes, a popup appears; closing it raises the count, navigates
 * back and runs eventUpdateFeedbackRequest. The keyboard layout listener is added in initialize
 * and removed in onDestroyView.
 */
package com.sun.wsm.ui.feedback.createFeedback

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.repository.source.remote.api.request.CreateFeedbackRequest
import com.sun.wsm.databinding.FragmentCreateFeedbackBinding
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import java.util.Date
import kotlin.math.abs

class CreateFeedbackFragment :
    BaseFragment<FragmentCreateFeedbackBinding, CreateFeedbackViewModel>() {
    /**
     * Stays null until the user value arrives, and while it is null createRequest sends nothing.
     */
    private var feedbackRequest: CreateFeedbackRequest? = null
    /**
     * Read from the arguments and used as the request position; it goes up after each successful
     * submission, and at zero a back press pops twice.
     */
    private var feedbackSize: Int = 0
    /**
     * Kept so that onDestroyView removes the same listener instance it added.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override val viewModel: CreateFeedbackViewModel by lazy(
        CreateFeedbackFragmentSpecialInlinedViewModelDefaultClosure(this, null, null)
    )
    /**
     * Reuses a ButtonFragment already registered under its class name and rebinds its listener to
     * createRequest; otherwise it makes a new one with the submit label.
     */
    private val buttonFragment by lazy {
        val fragment =
            childFragmentManager.findFragmentByTag(ButtonFragment::class.simpleName) as? ButtonFragment
        fragment?.apply { setButtonSelectListener(::createRequest) } ?: ButtonFragment.getInstance(
            R.string.submit, ::createRequest,
        )
    }
    /**
     * Runs after a successful submission, right after navigating back; by default it does nothing.
     */
    var eventUpdateFeedbackRequest: () -> Unit = {}

    companion object {
        fun newInstance(feedbackSize: Int): CreateFeedbackFragment {
            return CreateFeedbackFragment().apply {
                arguments = bundleOf(ARGUMENT_FEEDBACK_SIZE to feedbackSize)
            }
        }

        private const val ARGUMENT_FEEDBACK_SIZE = "ARGUMENT_FEEDBACK_SIZE"
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentCreateFeedbackBinding {
        return FragmentCreateFeedbackBinding.inflate(inflater)
    }

    override fun registerLiveData() = with(viewModel) {
        super.registerLiveData()
        // The enabled state is also set by handleValidateCreateFeedback, so whichever of the two
        // runs last decides the button state.
        getEnableCreate().observe(
            viewLifecycleOwner,
            SingleLiveDataSamIAndroidxLifecycleObserverClosure0(buttonFragment::setEnableButton)
        )
        // Nothing is shown unless the host is a BaseActivity and the error is non-null.
        errorResponse.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { error ->
            (activity as? BaseActivity<*, *>)?.let { context ->
                error?.let {
                    showNotification(
                        context.getString(R.string.error),
                        it
                    )
                }
            }
        })
        user.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 {
            // The email falls back to an empty string when no user is present, and the position is
            // feedbackSize at the moment the user value arrives.
            feedbackRequest = CreateFeedbackRequest(
                id = it?.id.toString(),
                email = it?.email ?: "",
                position = feedbackSize
            )
        })
        getCreateComplete().observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 {
            if (it) {
                showPopupImage(
                    content = getString(R.string.thank_you_for_your_feedback),
                    titleButton = getString(R.string.ok)
                ) {
                    // The count rises only once the user closes the thank-you popup.
                    feedbackSize++
                    goBackFragment()
                    eventUpdateFeedbackRequest()
                }
            }
        })
        Unit
    }

    internal fun createRequest() {
        // The keyboard is hidden before the request is built, so it closes even when no request is
        // sent.
        onHideSoftKeyBoard()
        feedbackRequest?.let { item ->
            val content = viewBinding.feedbackEditText.text.trim().toString()
            // The timestamp is a date-time with milliseconds and zone offset; orEmpty turns a null
            // result into an empty string.
            val createdAt = Date().toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            item.copy(message = content, createAt = createdAt.orEmpty())?.let { request ->
                val bundle = ParametersBuilder().apply {
                    param("CONTENT_NAME", "Create feedback")
                    param("SELECT_AT_SCREEN", "Create feedback")
                }.bundle
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                viewModel.createFeedback(request)
            }
        }
    }

    override fun initialize() {
        val bundle = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Create feedback")
        }.bundle
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // With no arguments, feedbackSize stays 0.
        arguments?.let {
            feedbackSize = it.getInt(ARGUMENT_FEEDBACK_SIZE)
        }
        initToolbar(
            binding = viewBinding.layoutToolbar,
            title = getString(R.string.feedback),
            onBackClick = { onBackPress() }
        )
        // The same lazy buttonFragment is used for the validation and view-model updates.
        showChildFragment(R.id.bottomCreateFeedbackFrameLayout, buttonFragment)
        setupDismissKeyBoard(activity, viewBinding.createFeedBackLayout)
        val scroll = viewBinding.createFeedBackScrollView
        setupKeyboardListenerForScrollView(scroll)
        initEvent()
    }

    override fun onStop() {
        super.onStop()
        onHideSoftKeyBoard()
    }

    override fun onDestroyView() {
        // Removes the listener so that it no longer runs on layout passes once the view is
        // destroyed.
        viewBinding.createFeedBackScrollView.viewTreeObserver.removeOnGlobalLayoutListener(
            keyboardListener
        )
        super.onDestroyView()
    }

    override fun onBackPress(): Boolean {
        goBackFragment()
        // For example, with feedbackSize 0, goBackFragment runs twice and leaves two levels; with
        // any other value it leaves one.
        if (feedbackSize == 0) {
            goBackFragment()
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initEvent() = with(viewBinding) {
        // Keep the scroll parent from stealing touches while the feedback text is scrolled
        feedbackEditText.setOnTouchListener { view, event ->
            if (view.id == R.id.feedbackEditText) {
                // Stops the parent ScrollView from intercepting, so the text field can scroll its
                // own content; returning false still lets the field handle the touch.
                view.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK removes the pointer-index bits, so ACTION_UP is found whatever the
                // pointer index.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        feedbackEditText.setOnAfterTextChange { handleValidateCreateFeedback() }
        createFeedBackLayout.setOnClickListener {
            if (view?.id != R.id.feedbackEditText) {
                feedbackEditText.clearFocus()
            }
        }
    }

    fun handleValidateCreateFeedback() {
        if (validateCreateFeedback()) {
            buttonFragment.setEnableButton(true)
        } else {
            buttonFragment.setEnableButton(false)
        }
    }

    fun validateCreateFeedback(): Boolean {
        with(viewBinding) {
            // The text passes only when it has at least 10 non-blank characters after trimming;
            // for example, "  hello  " trims to 5 and fails.
            return !(feedbackEditText.text.isBlank() || feedbackEditText.text.trim().length < 10)
        }
    }

    private fun showNotification(
        title: String = getString(R.string.notification),
        message: String,
        textButton: String = getString(R.string.ok)
    ) {
        // Title and button text default to string resources when the caller leaves them out.
        showAlertPopup(CreateFeedbackFragmentShowNotificationClosure(title, message, textButton, this))
    }

    fun setupKeyboardListenerForScrollView(scrollView: ScrollView) {
        // Scroll to the bottom whenever the soft keyboard takes up part of the window
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            scrollView.getWindowVisibleDisplayFrame(r)
            // The height lost to the keyboard: for example, a root 2000 tall with 1200 visible
            // gives 800, which is over 100, so the view scrolls to the bottom.
            val heightDiff: Int = scrollView.rootView.height - (r.bottom - r.top)
            if (abs(heightDiff) > 100) {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }
}

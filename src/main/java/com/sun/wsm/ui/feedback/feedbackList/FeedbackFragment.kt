/*
 * Shows the current user's feedback in a swipe-to-refresh list and opens the create-feedback
 * screen. The view model's user stream triggers a first load with the shimmer shown. Each feedback
 * result is mapped into adapter items, or, when it is empty, opens the create screen unless one is
 * already attached. Swipe refresh and the create screen's update callback both reload through
 * onRefresh without the shimmer. currentUser, feedbackSize and listFeedback carry state between
 * these callbacks.
 */
package com.sun.wsm.ui.feedback.feedbackList

import android.view.LayoutInflater
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sun.shared.AnimateType
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.user.FeedbackData
import com.sun.wsm.databinding.FragmentFeedbackBinding
import com.sun.wsm.ui.feedback.createFeedback.CreateFeedbackFragment
import com.sun.wsm.ui.feedback.feedbackList.adapter.FeedbackAdapter
import com.sun.wsm.ui.feedback.feedbackList.adapter.FeedbackItem
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.listenAndSetColorRefreshToView
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toDate
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding, FeedbackViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The getter reads the Koin delegate only when called, so it doesn't matter that the delegate
     * is declared further down.
     */
    override val viewModel: FeedbackViewModel get() = feedbackViewModel

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(inflater)

    private val feedbackViewModel: FeedbackViewModel by viewModel()
    private val adapterLazy = lazy { FeedbackAdapter() }
    var currentPage = 1
    var feedbackSize = 0

    override fun showLoading() {
        viewBinding.feedbackSwipeRefreshLayout.invisible()
        viewBinding.shimmer.visible()
    }

    override fun hideLoading() {
        viewBinding.feedbackSwipeRefreshLayout.visible()
        viewBinding.shimmer.gone()
    }

    override fun initialize() {
        initToolbar(viewBinding.layoutToolbar, getString(R.string.feedback))
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "List feedback")
        }
        with(viewBinding.feedbackRecyclerView) {
            setHasFixedSize(true)
            setIAdapter(feedbackAdapter)
        }
        registerEventListeners()
    }

    fun registerEventListeners() {
        with(viewBinding) {
            listenAndSetColorRefreshToView(feedbackSwipeRefreshLayout)
            addFeedbackFAB.setOnUnMultiClickListener {
                addCreateFeedbackFragment()
            }
        }
    }

    /**
     * Stays 0 until the user stream emits an id, so a refresh before then requests feedback for 0.
     */
    var currentUser = 0

    override fun registerLiveData() {
        with(feedbackViewModel) {
            super.registerLiveData()
            exception.observe(viewLifecycleOwner) {
                viewBinding.feedbackSwipeRefreshLayout.isRefreshing = false
                (activity as? BaseActivity<*, *>)?.handleDefaultApiError(it)
            }

            user.observe(viewLifecycleOwner) {
                // Nothing loads for a null user or id; each new id is stored in currentUser and
                // loaded with the shimmer.
                it?.id?.let { id ->
                    currentUser = id.toInt()
                    getFeedback(
                        currentUser,
                        true
                    )
                }
            }

            feedback.observe(viewLifecycleOwner) {
                viewBinding.feedbackSwipeRefreshLayout.isRefreshing = false
                // Kept so that a create screen opened later receives the current count.
                feedbackSize = it.feedbacks.size
                // Non-empty results are rendered and re-hook any open create screen. If the result
                // is empty and no create screen is attached, one is opened with a fade instead of
                // the slide. If it is empty and a create screen is attached, only that screen's
                // callback is re-hooked.
                if (feedbackSize > 0) {
                    handleLoader(it.feedbacks)
                    updateCreateFeedBackFragment()
                } else if (updateCreateFeedBackFragment() == null) {
                    addCreateFeedbackFragment(false)
                }
                // Runs for every result, so the list is shown again even when the create screen
                // was opened.
                hideLoading()
            }
        }
    }

    var listFeedback : MutableList<FeedbackItem> = mutableListOf()

    /**
     * On page 1 the field list is reset. The data is then mapped into a local list of the same
     * name and appended in reverse, so data a, b, c shows as c, b, a.
     */
    fun handleLoader(data: List<FeedbackData>) {
        viewBinding.feedbackSwipeRefreshLayout.isRefreshing = false
        if (currentPage == 1) {
            listFeedback = mutableListOf()
        }
        val listFeedback = mutableListOf<FeedbackItem>()
        data.forEach {
            // Each item is marked answered when its answers text is not blank.
            listFeedback.add(
                FeedbackItem(
                    it.content,
                    it.answers,
                    it.createAt.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                    it.answers.isNotBlank()
                )
            )
        }
        this.listFeedback.addAll(listFeedback.reversed())
        // A copy is submitted, so later additions to the field don't change the list the adapter
        // holds. Once the copy is applied, page 1 scrolls to the top.
        feedbackAdapter.submitList(this.listFeedback.toList()) {
            if (currentPage == 1) {
                viewBinding.feedbackRecyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Reloads without the shimmer and relies on the refresh spinner, which the feedback and
     * exception observers turn off.
     */
    override fun onRefresh() {
        viewModel.getFeedback(currentUser, false)
    }

    val feedbackAdapter: FeedbackAdapter
        get() {
            return adapterLazy.value
        }

    fun addCreateFeedbackFragment(animate: Boolean = true) {
        // The count passed in is the size of the last loaded result.
        val fragment = CreateFeedbackFragment.newInstance(feedbackSize)
        fragment.eventUpdateFeedbackRequest = {
            onRefresh()
        }
        addFragment(
            containerResId = R.id.container,
            fragment = fragment,
            addToBackStack = true,
            fragmentTag = CreateFeedbackFragment::class.java.simpleName,
            animateType = if (animate) AnimateType.SLIDE_TO_RIGHT else AnimateType.FADE
        )
    }

    // Hooks the refresh callback into an already shown create screen, if any
    fun updateCreateFeedBackFragment(): CreateFeedbackFragment? =
        (activity?.supportFragmentManager?.findFragmentByTag(CreateFeedbackFragment::class.java.simpleName)
                as? CreateFeedbackFragment)
            ?.apply {
                // Replaces the callback so the existing screen reloads through this fragment.
                this.eventUpdateFeedbackRequest = {
                    onRefresh()
                }
            }

    companion object {
        fun newInstance() = FeedbackFragment()
    }
}

package com.sun.wsm.ui.feedback

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.getValue
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.Feedback
import com.sun.wsm.data.model.user.FeedbackData
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.feedback.createFeedback.CreateFeedbackFragment
import com.sun.wsm.ui.feedback.feedbackList.FeedbackFragment
import com.sun.wsm.ui.feedback.feedbackList.adapter.FeedbackItem
import com.sun.wsm.ui.general.GeneralFragment
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.shadows.ShadowDialog

@RunWith(WsmTestRunner::class)
class FeedbackTest {
    @get:Rule
    val backend = Backend()

    private val data get() = FirebaseDatabase.getInstance().reference.child("data")

    @Before
    fun clearTheDatabase() {
        data.setValue(null)
    }

    /** General -> Feedback, signed in as the member. */
    private fun openFeedback(activity: MainActivity) {
        val home = signIn(activity)
        val list = home.childFragmentManager.fragments.filterIsInstance<GeneralFragment>().single().viewBinding.menuGeneralRecyclerView
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is FeedbackFragment } }
    }

    private fun MainActivity.feedbackList() = supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()

    private fun FeedbackFragment.texts(): List<String> = feedbackAdapter.currentList.map { (it as FeedbackItem).content }

    /** The rows on the screen (the list also holds its load-more footer). */
    private fun RecyclerView.rows(): List<View> =
        (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(R.id.feedbackMessageTextView) != null }

    private fun CreateFeedbackFragment.submit(): View {
        waitUntil { childFragmentManager.fragments.any { it is ButtonFragment && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<ButtonFragment>().single().requireView().findViewById(R.id.button)
    }

    private fun stored(): Feedback? {
        var snapshot: DataSnapshot? = null
        data.child("2").get().addOnSuccessListener { snapshot = it }
        waitUntil { snapshot != null }
        return snapshot!!.getValue<Feedback>()
    }

    @Test
    fun theListShowsTheUsersFeedbackNewestFirstWithItsAnswer() {
        data.child("2").setValue(Feedback("2", "member@wsm.example", mutableListOf(
            FeedbackData("The timesheet loads slowly", "Fixed in 4.10", "2026-01-05T09:00:00.000+0700"),
            FeedbackData("Please add a dark theme", "", "2026-02-10T10:30:00.000+0700"))))
        val activity = launch()
        openFeedback(activity)
        val fragment = activity.feedbackList()
        val list = fragment.viewBinding.feedbackRecyclerView
        waitUntil { list.rows().size == 2 }
        assertEquals(listOf("Please add a dark theme", "The timesheet loads slowly"), fragment.texts())
        val replied = list.rows().single {
            it.findViewById<TextView>(R.id.feedbackMessageTextView).text == "The timesheet loads slowly"
        }
        assertEquals(activity.getString(R.string.replied), replied.findViewById<TextView>(R.id.feedbackStatusTextView).text.toString())
        replied.performClick()
        assertEquals(View.VISIBLE, replied.findViewById<View>(R.id.feedbackAnswerTextView).visibility)
        assertEquals(View.GONE, fragment.viewBinding.shimmer.visibility)
        assertEquals(View.VISIBLE, fragment.viewBinding.feedbackSwipeRefreshLayout.visibility)
    }

    @Test
    fun aFailedReadShowsTheErrorAndClearsTheLoadingState() {
        val users = GlobalContext.get().get<UserRepository>()
        loadKoinModules(module(override = true) {
            single<UserRepository> {
                object : UserRepository by users {
                    override suspend fun getFeedback(feedbackId: Int) =
                        Tasks.forException<DataSnapshot>(IllegalStateException("Client is offline"))
                }
            }
        })
        val activity = launch()
        openFeedback(activity)
        val fragment = activity.feedbackList()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.GONE, fragment.viewBinding.shimmer.visibility)
        assertEquals(View.VISIBLE, fragment.viewBinding.feedbackSwipeRefreshLayout.visibility)
    }

    /** Sends [text] on the form on screen, thanks back to the list, which then holds [listSize] feedbacks. */
    private fun MainActivity.send(text: String, listSize: Int) {
        waitUntil { screen() is CreateFeedbackFragment }
        val form = screen() as CreateFeedbackFragment
        form.viewBinding.feedbackEditText.setText(text)
        form.submit().performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.centerButton) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.centerButton).performClick()
        waitUntil { screen() is FeedbackFragment && feedbackList().texts().size == listSize }
    }

    @Test
    fun sentFeedbackIsStoredUnderTheUserAndShowsInTheList() {
        val activity = launch()
        openFeedback(activity)
        // with no feedback yet the list opens the form itself
        activity.send("The seat map is hard to read", listSize = 1)
        assertEquals("The seat map is hard to read", stored()!!.feedbacks.single().content)
        activity.feedbackList().viewBinding.addFeedbackFAB.performClick()
        activity.send("Notifications come twice", listSize = 2)
        assertEquals(listOf("Notifications come twice", "The seat map is hard to read"), activity.feedbackList().texts())
        val feedback = stored()!!
        assertEquals("member@wsm.example", feedback.email)
        assertEquals(listOf("The seat map is hard to read", "Notifications come twice"), feedback.feedbacks.map { it.content })
    }

    @Test
    fun feedbackOfFewerThanTenCharactersCanNotBeSent() {
        val activity = launch()
        openFeedback(activity)
        waitUntil { activity.screen() is CreateFeedbackFragment }
        val form = activity.screen() as CreateFeedbackFragment
        val submit = form.submit()
        form.viewBinding.feedbackEditText.setText("   Too short   ")
        assertFalse(submit.isEnabled)
        form.viewBinding.feedbackEditText.setText("Ten chars!")
        assertTrue(submit.isEnabled)
    }
}

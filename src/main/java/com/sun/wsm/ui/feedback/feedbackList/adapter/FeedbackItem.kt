/*
 * Data for one feedback row; isExpand is a var so the adapter can record whether the answer is
 * shown.
 */
package com.sun.wsm.ui.feedback.feedbackList.adapter

import com.sun.shared.RecyclerViewItem
import java.util.Date

data class FeedbackItem(
    val content: String = "",
    val answers: String = "",
    val createAt: Date? = null,
    val isReplied: Boolean = false,
    var isExpand: Boolean = false,
    override var type: Int = 2
) : RecyclerViewItem

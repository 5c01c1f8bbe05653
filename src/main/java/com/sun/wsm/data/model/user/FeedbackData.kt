package com.sun.wsm.data.model.user

/**
 * One feedback message and the answer to it, stored under data/<userId>/feedbacks/<position>.
 */
data class FeedbackData(
    val content: String = "",
    val answers: String = "",
    val createAt: String = ""
)

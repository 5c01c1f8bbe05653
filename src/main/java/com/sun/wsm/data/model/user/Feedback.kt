package com.sun.wsm.data.model.user

/**
 * The feedback of one user, stored in the Realtime Database under data/<userId>.
 */
data class Feedback(
    val userId: String = "",
    val email: String = "",
    val feedbacks: MutableList<FeedbackData> = mutableListOf()
)

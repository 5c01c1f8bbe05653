/*
 * Holds a day-off request's user, replacement users, holiday and compensation date sets, and
 * picked image URIs, each defaulting to empty or null.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.net.Uri

import com.sun.wsm.data.model.user.User

import java.util.Date

data class FooterDayOffData(
        val user: User? = null,
        var replacement: MutableList<User> = mutableListOf(),
        var holidays: Set<Date> = emptySet(),
        var compensations: Set<Date> = emptySet(),
        val listImage: MutableList<Uri> = mutableListOf()
)

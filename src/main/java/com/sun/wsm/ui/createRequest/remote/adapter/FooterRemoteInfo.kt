/*
 * Holiday and compensation date sets carried as the footer item's payload.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import java.util.Date

data class FooterRemoteInfo(
    var holidays: Set<Date> = setOf(),
    var compensations: Set<Date> = setOf(),
)

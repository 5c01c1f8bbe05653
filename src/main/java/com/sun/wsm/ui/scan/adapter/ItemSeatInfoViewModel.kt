/*
 * Holds one row's seat; setData ignores null, so the previous seat stays.
 */
package com.sun.wsm.ui.scan.adapter

import com.sun.wsm.data.model.user.SeatInfo

class ItemSeatInfoViewModel {
    var seat: SeatInfo? = null
        private set

    fun setData(seat: SeatInfo?) {
        if (seat != null) {
            this.seat = seat
        }
    }
}

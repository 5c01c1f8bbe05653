/*
 * Items carry an optional, settable footer that receives used-time updates as Int values.
 */
package com.sun.wsm.ui.createRequest.other

interface RequestContract {

    interface Item {
        var footer: Footer?
    }

    interface Footer {
        fun updateUsedTimeWO(time: Int)
    }
}

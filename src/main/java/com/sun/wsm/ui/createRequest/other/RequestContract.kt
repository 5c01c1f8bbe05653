package com.sun.wsm.ui.createRequest.other

interface RequestContract {

    interface Item {
        fun setFooter(footer: Footer)
    }

    interface Footer {
        fun updateUsedTimeWO(time: Int)
    }
}

/*
 * Sorts leave-request settings into request kinds by comparing their tracking fields against
 * TrackingType and TrackingTimeType values.
 */
package com.sun.wsm.data.model.request

import com.sun.wsm.util.type.TrackingTimeType
import com.sun.wsm.util.type.TrackingType

/**
 * Each object is a predicate, and the invoke operator lets callers write ForgotCheckIn(setting) to
 * get true when the setting matches that kind.
 */
sealed interface LeaveRequestSettingValue {
    operator fun invoke(setting: LeaveRequestSetting): Boolean

    /**
     * The three Forgot objects all require trackingType to be TRACKING_TIME and differ only in
     * trackingTimeType. A null trackingTimeType matches none of them.
     */
    object ForgotCheckIn : LeaveRequestSettingValue {
        override fun invoke(it: LeaveRequestSetting): Boolean {
            return it.trackingType == TrackingType.TRACKING_TIME.value &&
                    it.trackingTimeType == TrackingTimeType.CHECK_IN.value
        }
    }

    object ForgotCheckOut : LeaveRequestSettingValue {
        override fun invoke(it: LeaveRequestSetting): Boolean {
            return it.trackingType == TrackingType.TRACKING_TIME.value &&
                    it.trackingTimeType == TrackingTimeType.CHECKOUT.value
        }
    }

    object ForgotCardAllDay : LeaveRequestSettingValue {
        override fun invoke(it: LeaveRequestSetting): Boolean {
            return it.trackingType == TrackingType.TRACKING_TIME.value &&
                    it.trackingTimeType == TrackingTimeType.BOTH.value
        }
    }

    /**
     * Checks trackingType alone, so trackingTimeType has no effect on this kind.
     */
    object SwapTime : LeaveRequestSettingValue {
        override fun invoke(it: LeaveRequestSetting): Boolean {
            return it.trackingType == TrackingType.SWAP_TIME.value
        }
    }

}

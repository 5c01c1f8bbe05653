/*
 * A static screen that only inflates fragment_no_notification without attaching it to the
 * container; it takes no arguments, so newInstance is a plain constructor call.
 */
package com.sun.wsm.ui.noData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.sun.wsm.R

class NoNotificationFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_no_notification, container, false)

    companion object {
        fun newInstance(): NoNotificationFragment = NoNotificationFragment()
    }
}

/*
 * A static screen that only inflates fragment_no_data and keeps no state or arguments, so
 * newInstance is just a plain constructor call.
 */
package com.sun.wsm.ui.noData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.sun.wsm.R

class NoDataFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_no_data, container, false)

    companion object {
        fun newInstance(): NoDataFragment = NoDataFragment()
    }
}

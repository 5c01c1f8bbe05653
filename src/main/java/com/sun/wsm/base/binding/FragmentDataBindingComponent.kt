/*
 * Holds one FragmentBindingAdapters per fragment, created eagerly and returned on every call.
 */
package com.sun.wsm.base.binding

import androidx.fragment.app.Fragment

class FragmentDataBindingComponent(fragment: Fragment) {
    private val adapter = FragmentBindingAdapters(fragment)
    fun getFragmentBindingAdapters(): FragmentBindingAdapters = adapter
}

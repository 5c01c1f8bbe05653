/*
 * A generic base for fragments that owns a view binding tied to the view lifecycle, and passes
 * loading, alert, popup and permission-denial handling to the host activity when it is a
 * BaseActivity. onCreateView builds the binding through the subclass's inflateViewBinding, then
 * onViewCreated calls initialize before registerLiveData, which observes the view model's loading
 * and exception streams. The binding is cleared in onDestroyView, so viewBinding can only be read
 * between those two callbacks. It also lazily supplies a shared no-data child fragment and local
 * and UTC calendars.
 */
package com.sun.wsm.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sun.shared.constants.Constants
import com.sun.wsm.ui.noData.NoDataFragment
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.hideChildFragment
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.widget.AlertDialog
import com.sun.wsm.util.widget.DialogManagerImpl
import java.util.Calendar

abstract class BaseFragment<viewBinding : ViewBinding, viewModel : BaseViewModel> : Fragment() {
    private var _viewBinding: viewBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView; check
     * isViewBindingAvailable where that can happen.
     */
    val viewBinding: viewBinding get() = _viewBinding!!

    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Created on first use and then reused, so showChildNoDataFragment and hideChildNoDataFragment
     * act on the same child instance.
     */
    val noDataFragment: NoDataFragment by lazy {
        NoDataFragment.newInstance()
    }
    abstract val viewModel: viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DialogManagerImpl(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = inflateViewBinding(inflater)

        return viewBinding.root
    }

    abstract fun inflateViewBinding(inflater: LayoutInflater): viewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize runs first so views and state it prepares exist before any observer callback
        // touches them.
        initialize()
        registerLiveData()
    }

    abstract fun initialize()

    open fun onBackPress(): Boolean = false

    /**
     * Shows or hides the loading indicator of the host BaseActivity
     * @param showLoading: Boolean => show or hide loading
     */

    open fun showLoading(showLoading: Boolean) {
        if (showLoading) showLoading() else hideLoading()
    }

    /**
     * Does nothing when the host is not a BaseActivity, because the as? cast yields null; the
     * other forwarding methods below behave the same way.
     */
    open fun showLoading() {
        (activity as? BaseActivity<*, *>)?.showLoading()
    }

    open fun hideLoading() {
        (activity as? BaseActivity<*, *>)?.hideLoading()
    }

    open fun showAlertPopup(completion: AlertDialog.() -> Unit) {
        (activity as? BaseActivity<*, *>)?.showAlertPopup(completion)
    }

    open fun showPopupImage(content: String, titleButton: String, completion: () -> Unit) {
        (activity as? BaseActivity<*, *>)?.showPopupImage(content, titleButton, completion)
    }

    open fun registerLiveData() {
        // Tied to viewLifecycleOwner, so observers are removed when the view is destroyed and are
        // not stacked when the view is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        // Each emitted exception goes to the host's handleDefaultApiError.
        viewModel.exception.observe(viewLifecycleOwner) {
            (activity as? BaseActivity<*, *>)?.let { act ->
                act.handleDefaultApiError(it)
            }
        }
    }

    val isViewBindingAvailable: Boolean
        get() = _viewBinding != null

    /**
     * Built on first access; every later access returns that same Calendar instance.
     */
    val currentCalendar: Calendar by lazy {
        getCalendar()
    }

    val defaultCalendar: Calendar by lazy {
        // Same as currentCalendar, but built with the UTC time zone constant.
        getCalendar(Constants.TIME_ZONE_UTC)
    }

    fun showChildNoDataFragment(@IdRes containerId: Int) {
        showChildFragment(containerId, noDataFragment)
    }

    fun hideChildNoDataFragment() {
        hideChildFragment(noDataFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _viewBinding = null
    }

    fun onHideSoftKeyBoard() {
        val inputManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Token of the window holding the activity's currently focused view; the keyboard is
        // hidden from that window.
        val binder = activity?.currentFocus?.windowToken
        inputManager.hideSoftInputFromWindow(binder, 0)
    }

    fun handleUserDeniedPermission(
        permission: String,
        requestSettingLauncher: ActivityResultLauncher<Intent>
    ) {
        (activity as? BaseActivity<*, *>)?.let { act ->
            act.handleUserDeniedPermission(permission, requestSettingLauncher)
        }
    }
}

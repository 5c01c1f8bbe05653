package com.sun.wsm.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog
import com.sun.wsm.util.widget.DialogManagerImpl

abstract class BaseActivity<viewBinding : ViewBinding, viewModel : BaseViewModel> : AppCompatActivity() {
    lateinit var viewBinding: viewBinding
        private set

    abstract val viewModel: viewModel

    private val dialogManager: DialogManagerImpl by lazy { DialogManagerImpl(this) }

    abstract fun inflateViewBinding(inflater: LayoutInflater): viewBinding

    abstract fun initialize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        initialize()
        registerLiveData(savedInstanceState)
    }

    open fun registerLiveData(savedInstanceState: Bundle?) {}

    fun showLoading(isShowLoading: Boolean) {
        if (isShowLoading) showLoading() else hideLoading()
    }

    fun showLoading() {
        dialogManager.showLoading()
    }

    fun hideLoading() {
        dialogManager.hideLoading()
    }

    fun showAlertPopup(completion: AlertDialog.() -> Unit) {
        dialogManager.showAlertPopup(completion)
    }

    fun showPopupImage(content: String, titleButton: String, completion: () -> Unit) {
        dialogManager.showDialogImage(content, titleButton, completion)
    }

    fun handleUserDeniedPermission(permission: String, requestSettingLauncher: ActivityResultLauncher<Intent>) {
        showAlertPopup {
            title(R.string.permission)
            message(R.string.text_permission_description)
            leftButton(R.string.cancel)
            rightButton(R.string.setting) {
                requestSettingLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                )
            }
        }
    }

    /** The session has ended (a refused refresh token): the host clears it. */
    open fun onTokenExpired() {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments.lastOrNull { it.isVisible }
        if ((fragment as? BaseFragment<*, *>)?.onBackPress() == true) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}

/*
 * Runs Google sign-in through Credential Manager and hands the returned credential to the view
 * model, which reports the outcome through LiveData. initialize wires the click listeners, saves
 * the Firebase messaging token and creates the credential manager; this must happen before any
 * sign-in tap or account-picker result, because both use that manager. A sign-in tap checks Play
 * Services, then authorizeWithGoogle checks connectivity and requests a credential in a coroutine.
 * If the device has no credential, the system add-account screen opens, and a successful return
 * retries the request. A signIn emission swaps in HomeFragment, and errors appear as popups.
 */
package com.sun.wsm.ui.signIn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.firebase.messaging.FirebaseMessaging
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.databinding.FragmentSignInBinding
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.replaceFragment
import com.sun.wsm.util.extension.onClickWithAnimation

import kotlinx.coroutines.launch


class SignInFragment : BaseFragment<FragmentSignInBinding, SignInViewModel>(), View.OnClickListener {

    override val viewModel: SignInViewModel by lazy(SignInFragmentSpecialInlinedViewModelDefaultClosure(this, null, null))
    /**
     * Assigned only in initialize; reading it earlier, for example from the launcher callback,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var credentialManager: CredentialManager
    /**
     * Set only through newInstance and passed on to HomeFragment.newInstance after a successful
     * sign-in.
     */
    var isFirstTimeLaunch: Boolean = false
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. Only RESULT_OK retries sign-in; a cancelled add-account screen leaves
     * the user here with nothing shown.
     */
    val addAccountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                authorizeWithGoogle(credentialManager)
            }
        }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSignInBinding =
        FragmentSignInBinding.inflate(inflater)

    override fun initialize() {
        viewBinding.apply {
            signInButton.setOnClickListener(this@SignInFragment)
        }
        view?.setOnClickListener(this)
        viewBinding.signInLayout.setOnClickListener(this)

        FirebaseMessaging.getInstance().token.addOnCompleteListener { tokenTask ->
            if (!tokenTask.isSuccessful) return@addOnCompleteListener

            // A failed task saves nothing, while a successful task with a null result saves an
            // empty string.
            viewModel.saveTokenFirebase(tokenTask.result ?: "")
        }

        credentialManager = CredentialManager.create(requireContext())
    }

    override fun registerLiveData() {
        viewModel.apply {
            isLoading.observe(viewLifecycleOwner) { isLoading -> showLoading(isLoading) }

            exception.observe(viewLifecycleOwner) { throwable ->
                (activity as? BaseActivity<*, *>)?.handleDefaultApiError(throwable, true)
            }

            signIn.observe(viewLifecycleOwner) {
                // Each emission of signIn replaces the container again, not just the first one.
                replaceFragment(R.id.container, HomeFragment.newInstance(true, isFirstTimeLaunch))
            }

            errorResponse.observe(viewLifecycleOwner) { error ->
                val currentContext = activity as? BaseActivity<*, *> ?: return@observe
                showAlertPopup {
                    title(currentContext.getString(R.string.error))
                    // With a null error, the popup has only a title and an OK button.
                    error?.let { message(it) }
                    midButton(currentContext.getString(R.string.ok))
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The Play Services check runs inside the animation callback, so a failure popup
            // appears only after the animation.
            R.id.signInButton -> viewBinding.signInButton.onClickWithAnimation {
                if (checkGooglePlayServicesAvailable(requireContext())) {
                    authorizeWithGoogle(credentialManager)
                }
            }

            // Tapping the layout background dismisses the keyboard.
            R.id.signInLayout -> onHideSoftKeyBoard()

            else -> {
            }
        }
    }

    override fun onStop() {
        onHideSoftKeyBoard()
        super.onStop()
    }

    fun authorizeWithGoogle(credentialManager: CredentialManager) {
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(createGoogleIdSignInOption(requireContext()))
            .build()

        // The request, including a fresh nonce from the view model, is built before this check, so
        // a nonce is made even when offline.
        if (!checkInternetAvailable()) {
            showAlertPopup {
                title(getString(R.string.notification))
                message(getString(R.string.msg_error_no_internet))
                midButton(getString(R.string.ok))
            }
            return
        }

        // Scoped to the view lifecycle, so the request is cancelled if the view is destroyed
        // before a credential returns.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    request = request,
                    context = requireContext()
                )
                viewModel.handleGoogleSignIn(result)

            } catch (e: GetCredentialException) {
                // Handle any errors or exceptions
                if (e is NoCredentialException) {
                    // After the account screen opens, the message check below still runs for the
                    // same exception.
                    launchAddGoogleAccount()
                }
                // Any other credential failure, including the user cancelling, shows nothing.
                if (e.message?.contains("no provider dependencies found") == true) {
                    // This indicates Google Play Services is outdated
                    showAlertPopup {
                        title(getString(R.string.error))
                        message(getString(R.string.google_play_service_update))
                        midButton(getString(R.string.ok))
                    }
                }
            }
        }
    }


    fun createGoogleIdSignInOption(context: Context): GetGoogleIdOption {
        return GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(context.getString(R.string.default_web_client_id))
            .setAutoSelectEnabled(true)
            .setNonce(viewModel.genHashedNonce())
            .build()
    }

    fun checkGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Any result other than SUCCESS, such as an update being required, shows the not-supported
        // popup and returns false.
        return if (googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            true
        } else {
            showAlertPopup {
                title(getString(R.string.error))
                message(getString(R.string.google_play_service_not_supported))
                midButton(getString(R.string.ok))
            }
            false
        }
    }

    fun checkInternetAvailable(): Boolean {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities counts as offline. NET_CAPABILITY_INTERNET only
        // says the network claims internet access, not that access was verified.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun launchAddGoogleAccount() {
        val intent = Intent(Settings.ACTION_ADD_ACCOUNT).apply {
            // Limits the add-account screen to Google accounts.
            putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
        }
        addAccountLauncher.launch(intent)
    }


    companion object {
        fun newInstance(isFirstTimeLaunch: Boolean = false): SignInFragment {
            return SignInFragment().apply {
                this.isFirstTimeLaunch = isFirstTimeLaunch
            }
        }
    }
}

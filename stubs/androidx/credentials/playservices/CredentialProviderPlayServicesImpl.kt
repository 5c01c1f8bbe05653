/*
 * Stand-in for Google's sign-in provider of the Credential Manager (credentials-play-services-auth, backed by Google
 * Play services), which can't run here. Registered in the manifest as that library registers it, it answers a
 * GetGoogleIdOption with a Google ID token for the phone's Google account (AccountManager, type "com.google"): a JWT
 * whose claims (iss, aud = the server client id, email, nonce, exp) the backend checks. It signs nothing.
 * No Google account on the phone: NoCredentialException, as with Play services.
 */
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = AccountManager.get(context.applicationContext).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
        if (option == null || account == null) {
            executor.execute { callback.onError(NoCredentialException("No Google account on this device")) }
            return
        }
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", option.serverClientId)
            .put("sub", account.name.hashCode().toUInt().toString())
            .put("email", account.name)
            .put("email_verified", true)
            .put("nonce", option.nonce)
            .put("iat", now)
            .put("exp", now + 3600)
        val idToken = listOf(JSONObject().put("alg", "none").toString(), claims.toString())
            .joinToString(".", postfix = ".") { encode(it) }
        val credential = GoogleIdTokenCredential.Builder().setId(account.name).setIdToken(idToken).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Only sign-in is stood in for")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun encode(text: String): String =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    companion object {
        private const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}

/** The service the manifest registers the provider under (it is never bound). */
class CredentialProviderMetadataHolder : android.app.Service() {
    override fun onBind(intent: android.content.Intent?): android.os.IBinder? = null
}

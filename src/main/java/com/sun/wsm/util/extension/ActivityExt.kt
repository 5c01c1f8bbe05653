package com.sun.wsm.util.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.children

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.data.repository.source.remote.api.error.ErrorResponse

import retrofit2.HttpException

/**
 * Touching anywhere outside an EditText of [view] hides the soft keyboard
 */
fun Activity?.setupDismissKeyBoard(view: View) {
    if (view !is EditText) {
        view.setOnTouchListener { v, _ ->
            (this?.currentFocus ?: v).onHideSoftKeyBoard()
            false
        }
    }
    (view as? ViewGroup)?.children?.forEach { setupDismissKeyBoard(it) }
}

@JvmName("setupDismissKeyBoardOf")
fun setupDismissKeyBoard(activity: Activity?, view: View) = activity.setupDismissKeyBoard(view)

/**
 * Default handling of an API error: 401 ends the session (MainActivity shows sign in again),
 * any other error is shown in an alert popup
 */
fun BaseActivity<*, *>.handleDefaultApiError(
    throwable: Throwable?,
    isSignIn: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    throwable ?: return
    if ((throwable as? HttpException)?.code() == 401) {
        if (!isSignIn) onTokenExpired()
        return
    }
    val exception = ErrorResponse.convertToRetrofitException(throwable)
    showAlertPopup {
        title(R.string.error)
        message(exception.messageDataError ?: exception.messageError.orEmpty())
        midButton(R.string.ok, onDismiss)
    }
}

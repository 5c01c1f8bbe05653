package com.sun.wsm.ui.scan

import android.Manifest
import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.signIn
import com.sun.wsm.waitUntil
import me.dm7.barcodescanner.core.CameraWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(WsmTestRunner::class)
class SeatScannerTest {
    @get:Rule
    val backend = Backend()

    private fun usersAt(code: String) = backend.server.data().getAsJsonArray("seats").map { it.asJsonObject }
        .single { it["code"].asString == code }.getAsJsonArray("user_ids").map { it.asInt }

    /** Signed in as the member, the scanner started as its host would, with her seats; the phone's back camera. */
    private fun startScanner(allowCamera: Boolean = true): SeatScannerActivity {
        signIn(launch())
        val application = RuntimeEnvironment.getApplication()
        if (allowCamera) shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
        val intent = SeatScannerActivity.getScannerIntent(application, listOf("HN-A01", ""))
        return Robolectric.buildActivity(SeatScannerActivity::class.java, intent).setup().get()
    }

    private fun View.surfaceView(): SurfaceView? = when (this) {
        is SurfaceView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).surfaceView() }
        else -> null
    }

    /** The camera shows a QR code of [code]: the preview's surface is ready, then a frame comes with the code in its middle. */
    private fun SeatScannerActivity.scan(code: String) {
        val scanner = viewBinding.zBarScannerView
        waitUntil { scanner.surfaceView() != null && scanner.width > 0 }
        val preview = scanner.surfaceView()!!
        val holder = shadowOf(preview).fakeSurfaceHolder
        val surface = object : SurfaceHolder by holder {
            override fun getSurface() = Surface(SurfaceTexture(0))
        }
        holder.callbacks.toList().forEach {
            it.surfaceCreated(surface)
            it.surfaceChanged(surface, PixelFormat.OPAQUE, preview.width, preview.height)
        }
        val camera = ReflectionHelpers.getField<CameraWrapper>(scanner, "mCameraWrapper").mCamera
        val size = camera.parameters.previewSize
        val side = minOf(size.width, size.height) * 2 / 5
        val qr = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side)
        val frame = ByteArray(size.width * size.height * 3 / 2) { -1 }
        val left = (size.width - qr.width) / 2
        val top = (size.height - qr.height) / 2
        for (y in 0 until qr.height) for (x in 0 until qr.width) {
            if (qr[x, y]) frame[(top + y) * size.width + left + x] = 0
        }
        shadowOf(camera).invokePreviewCallback(frame)
    }

    private fun dialog() = ShadowDialog.getLatestDialog().takeIf { it.isShowing }

    private fun dialogText(id: Int) = dialog()?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun aScannedFreeSeatShowsItsUsersAndBecomesTheUsersSeat() {
        val activity = startScanner()
        activity.scan("HN-A02")
        waitUntil { dialogText(R.id.titleTextView) == "HN-A02" }
        val users = dialog()!!.findViewById<RecyclerView>(R.id.userSeatRecyclerView)
        waitUntil { users.childCount == 1 }
        assertEquals("Tran Van Manager", users.getChildAt(0).findViewById<TextView>(R.id.nameTextView).text.toString())
        dialog()!!.findViewById<View>(R.id.rightButton).performClick()
        waitUntil { dialogText(R.id.messageTextView) == activity.getString(R.string.update_seat_success) }
        assertEquals(listOf(2), usersAt("HN-A02"))
        assertEquals(emptyList<Int>(), usersAt("HN-A01"))
        dialog()!!.findViewById<View>(R.id.midButton).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun sittingTogetherKeepsTheSeatsUsers() {
        val activity = startScanner()
        activity.scan("HN-A02")
        waitUntil { dialogText(R.id.titleTextView) == "HN-A02" }
        dialog()!!.findViewById<View>(R.id.shareButton).performClick()
        waitUntil { dialogText(R.id.messageTextView) == activity.getString(R.string.update_seat_success) }
        assertEquals(listOf(1, 2), usersAt("HN-A02"))
    }

    @Test
    fun anUnknownCodeShowsTheServersRefusalAndScanningGoesOn() {
        val activity = startScanner()
        activity.scan("XX-999")
        waitUntil { dialogText(R.id.messageTextView) == "The seat XX-999 does not exist" }
        dialog()!!.findViewById<View>(R.id.midButton).performClick()
        activity.scan("HN-A03")
        waitUntil { dialogText(R.id.titleTextView) == "HN-A03" }
    }

    @Test
    fun theUsersOwnSeatIsOnlyNamedWithoutAskingTheServer() {
        val activity = startScanner()
        activity.scan("HN-A01")
        waitUntil { dialogText(R.id.messageTextView) == activity.getString(R.string.seat_info_your_seat) }
        assertEquals("HN-A01", dialogText(R.id.titleTextView))
        assertEquals(listOf(2), usersAt("HN-A01"))
    }

    @Test
    fun withoutTheCameraPermissionTheScannerAsksForItAndOpensNoCamera() {
        val activity = startScanner(allowCamera = false)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        assertNull(ReflectionHelpers.getField<Any?>(activity.viewBinding.zBarScannerView, "mCameraWrapper"))
    }
}

/*
 * Scans QR and Code128 seat codes with the camera and lets the user claim the scanned seat.
 * handleResult stores the code in seatCode, then either shows a notice for a seat the caller
 * already listed or asks the view model for seat info. The seatsInfo result opens a confirm dialog
 * whose buttons call updateLocationSeat, and seatsInfoUpdated ends the screen with RESULT_OK. The
 * dialog callbacks read seatCode later, so it always holds the last scanned code, and each cancel
 * or error path calls resumeScan so scanning can continue.
 */
package com.sun.wsm.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.data.model.user.SeatInfo
import com.sun.wsm.databinding.ActivitySeatScannerBinding
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.widget.ScanSeatAlertDialog
import me.dm7.barcodescanner.zbar.BarcodeFormat
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeatScannerActivity: BaseActivity<ActivitySeatScannerBinding, SeatScanViewModel>(),
    ZBarScannerView.ResultHandler {

    /**
     * Set on every scan and read later by the confirm dialog's title and both update calls.
     */
    private var seatCode: String = ""
    override val viewModel: SeatScanViewModel by viewModel()
    /**
     * Codes handed in by the caller; handleResult checks them to skip lookups, and the list is
     * empty when the extra is absent.
     */
    private var locationsSeat: List<String> = emptyList()
    /**
     * The callback is empty: a granted permission takes effect in onResume, which checks the
     * permission again.
     */
    private val requestCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    companion object {
        private const val EXTRA_LIST_LOCATIONS = "EXTRA_LIST_LOCATIONS"

        /**
         * The list is copied into an ArrayList because a Bundle stores string lists only in that
         * type, and initialize reads it back with getStringArrayList.
         */
        fun getScannerIntent(context: Context, listLocations: List<String>): Intent {
            val intent = Intent(context, SeatScannerActivity::class.java)
            intent.putExtras(bundleOf(EXTRA_LIST_LOCATIONS to ArrayList(listLocations)))
            return intent
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySeatScannerBinding {
        return ActivitySeatScannerBinding.inflate(inflater)
    }

    override fun initialize() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        intent?.extras?.let { extras ->
            locationsSeat = extras.getStringArrayList(EXTRA_LIST_LOCATIONS)?.toList() ?: emptyList()
        }
        // Only these two formats are decoded; other barcodes produce no result.
        viewBinding.zBarScannerView.setFormats(listOf(BarcodeFormat.QRCODE, BarcodeFormat.CODE128))
        if (!hasCameraPermission()) requestCamera.launch(Manifest.permission.CAMERA)
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onResume() {
        super.onResume()
        // The camera starts once the user has allowed it (the permission request returns before this)
        if (!hasCameraPermission()) return
        viewBinding.zBarScannerView.apply {
            setResultHandler(this@SeatScannerActivity)
            startCamera()          // Start camera
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.zBarScannerView.stopCamera()           // Stop camera on pause
    }

    override fun registerLiveData(savedInstanceState: Bundle?) {
        viewModel.run {
            // Each lookup result opens a new confirm dialog for the current seatCode.
            seatsInfo.observe(this@SeatScannerActivity, {
                showDialogConfirmSeat(it)
            })
            seatsInfoUpdated.observe(this@SeatScannerActivity, {
                var message = getString(R.string.update_seat_success)
                // The result is set and the activity closed only after the user closes this
                // dialog, so the caller learns that a seat changed.
                showDialogComplete(message) {
                    setResult(Activity.RESULT_OK)
                    this@SeatScannerActivity.finish()
                }
            })
            isLoading.observe(this@SeatScannerActivity, { show ->
                this@SeatScannerActivity.showLoading(show)
            })
            // After the default error handling, scanning resumes so the user can try the same or
            // another code.
            exception.observe(
                this@SeatScannerActivity,
                { error ->
                    handleDefaultApiError(error) {
                        resumeScan()
                    }
                }
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) { finish() }
        // Returns true for every item, so no item is passed on to the superclass handler.
        return true
    }


    /**
     * Called by the scanner for each decoded code. Decoding stays paused afterwards until
     * resumeScan runs, so every branch leads to resumeScan or to finishing. A null result does
     * nothing.
     */
    override fun handleResult(rawResult: Result?) {
        rawResult?.let {
            seatCode = it.contents

            // A seat already in the user's locations only shows a notice instead of a lookup
            if (locationsSeat.isNotEmpty() && seatCode.isNotBlank() && locationsSeat.contains(seatCode)) {
                showDialogMessage(seatCode, getString(R.string.seat_info_your_seat)) {
                    resumeScan()
                }
                return@let
            }
            viewModel.getSeatInfo(seatCode)
        }
    }

    private fun showDialogConfirmSeat(listData: List<SeatInfo>?) {

        ScanSeatAlertDialog(this).apply {
            title(seatCode)
            listData(listData)
            // Sends the same code as the confirm button and differs only in the flag: true here,
            // false there.
            shareButton(
                text = getString(R.string.sit_together),
                function = {
                    viewModel.updateLocationSeat(seatCode, true)
                }
            )
            // Cancel and an outside tap resume scanning; confirm and share do not, because success
            // finishes the activity and a failure resumes through the exception observer.
            leftButton(getString(R.string.cancel)) {
                resumeScan()
            }
            rightButton(getString(R.string.confirm)) {
                viewModel.updateLocationSeat(seatCode, false)
            }
            handleEventClickOutSide {
                resumeScan()
            }
            setCancelable()
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    private fun showDialogMessage(title: String, msg: String, onClick: () -> Unit) {
        ScanSeatAlertDialog(this, true).apply {
            title(title)
            message(msg)
            midButton(getString(R.string.close), onClick)
            setCancelable()
            setCanceledOnTouchOutside()
            show()
        }
    }

    private fun showDialogComplete(message: String, onClick: () -> Unit) {
        showAlertPopup {
            setCancelable()
            title(title = getString(R.string.notification))
            message(message)
            midButton(getString(R.string.close), onClick)
        }
    }

    /**
     * Resumes decoding on the running preview and hands results to this activity again.
     */
    private fun resumeScan() {
        viewBinding.zBarScannerView.resumeCameraPreview(this)
    }
}

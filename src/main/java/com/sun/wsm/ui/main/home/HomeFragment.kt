/*
 * Hosts the home screen: a four-page ViewPager2 (menu, timesheet, notification, general) driven by
 * a bottom navigation bar, plus a floating button for remote check-in and check-out. initialize
 * starts the view model loads and sets up the pager, and registerLiveData reacts to their results.
 * Those results show or hide the floating button, schedule alarms for remote dates, sync the
 * user's language setting and offer an app update. The update path runs from showPopupUpdate
 * through updateAppVersion and downloadApkAndInstall to a broadcast receiver that opens the
 * installer. A small integer state for the exact-alarm permission prompt lives in the view model,
 * is loaded from shared preferences in initialize and is written back in onPause.
 */
package com.sun.wsm.ui.main.home

import android.app.Activity
import android.app.AlarmManager
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.sun.shared.AnimateType
import com.sun.shared.LocaleHelper
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.AvailableVersion
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import com.sun.wsm.databinding.FragmentHomeBinding
import com.sun.wsm.ui.general.GeneralFragment
import com.sun.wsm.ui.general.GeneralViewModel
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.adapter.HomeViewPagerAdapter
import com.sun.wsm.ui.menu.MenuFragment
import com.sun.wsm.ui.notification.AlarmHelper
import com.sun.wsm.ui.notification.NotificationFragment
import com.sun.wsm.ui.timesheet.TimesheetFragment
import com.sun.wsm.ui.workingPlan.WorkingPlanFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.extension.toString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Obtained with sharedViewModel, so this fragment shares the view model instance with its host
     * activity's scope instead of getting its own.
     */
    override val viewModel: HomeViewModel by sharedViewModel()

    private val menuFragment: MenuFragment by lazy { MenuFragment() }
    /**
     * Null when the fragment has no arguments; that makes the page list in initialize null and
     * leaves the pager without an adapter. newInstance always sets arguments.
     */
    private val timesheetFragment: TimesheetFragment? by lazy {
        arguments?.let {
            TimesheetFragment.newInstance(it.getBoolean("ARGUMENT_IS_FIRST_TIME_LAUNCH"))
        }
    }
    private val notificationFragment: NotificationFragment by lazy { NotificationFragment() }
    private val generalFragment: GeneralFragment by lazy { GeneralFragment() }

    private var isSignIn = false
    private var user: User? = null
    private var isAppInBackground = false
    private var isCheckInRemote = false
    /**
     * Set together with intentUpdate when the download finishes while the fragment is stopped;
     * onResume then launches the stored intent and clears both.
     */
    var needRunUpdate = false
    private var intentUpdate: Intent? = null
    /**
     * Filled by showPopupUpdate so the no-argument updateAppVersion knows which URL to download.
     */
    private var urlDownload = ""

    private val sharedPrefApi: SharedPrefApi by inject()
    /**
     * Null if there is no context when first read; every use goes through a safe call, so alarm
     * checks then receive null.
     */
    private val alarmManager: AlarmManager? by lazy {
        context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    }

    /**
     * Registered as a property initializer, which runs during construction as AndroidX requires
     * (before the fragment is created). The result goes to onRequestScheduleResult.
     */
    private val requestExactAlarm =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRequestScheduleResult(it.resultCode)
        }

    private val generalViewModel: GeneralViewModel by viewModel()


    companion object {
        // Both flags go into the arguments bundle: the sign-in flag is read by initialize and the
        // first-launch flag by the timesheetFragment initializer.
        fun newInstance(isSignIn: Boolean = false, isFirstTimeLaunch: Boolean = false) =
            HomeFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_IS_SIGN_IN" to isSignIn,
                    "ARGUMENT_IS_FIRST_TIME_LAUNCH" to isFirstTimeLaunch
                )
            }
    }

    // Negative when [version] is newer than the installed one
    private fun checkVersion(version: String): Int {
        // Compares dot-separated integer parts against the fixed string "4.10.0" up to the shorter
        // length; a tie there goes to the longer string. Example: "4.11" gives -1 (10 < 11);
        // "4.10" gives 1 because the fixed string has more parts; "4.10.0" gives 0. A non-numeric
        // part makes toInt throw NumberFormatException.
        val oldVersionParts = "4.10.0".split("\\.".toRegex()).toTypedArray()
        val newVersionParts = version.split("\\.".toRegex()).toTypedArray()
        val length = oldVersionParts.size.coerceAtMost(newVersionParts.size)
        for (v in 0 until length) {
            when {
                oldVersionParts[v].toInt() < newVersionParts[v].toInt() -> return -1
                oldVersionParts[v].toInt() > newVersionParts[v].toInt() -> return 1
            }
        }
        return when {
            oldVersionParts.size == newVersionParts.size -> 0
            oldVersionParts.size > newVersionParts.size -> 1
            else -> -1
        }
    }


    override fun inflateViewBinding(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun registerLiveData() {
        // isSignIn is only assigned in initialize, so the base registration runs here only if
        // initialize has already set it to true.
        if (isSignIn) {
            super.registerLiveData()
        }
        // remoteDates holds "yyyy-MM-dd" strings. On Android 12 and up, alarms are checked when
        // exact alarms are allowed, or when the stored prompt state is null or non-zero. State 0
        // (not yet asked) with no permission skips the check. Older versions always check.
        viewModel.remoteDates.observe(viewLifecycleOwner, {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val canScheduleExactAlarms = viewModel.requestScheduleExactAlarm.value
                if (alarmManager?.canScheduleExactAlarms() == true || canScheduleExactAlarms == null || canScheduleExactAlarms != 0) {
                    AlarmHelper.checkAlarmIsSet(
                        context,
                        it,
                        sharedPrefApi,
                        alarmManager
                    )
                }
            } else {
                AlarmHelper.checkAlarmIsSet(
                    context,
                    it,
                    sharedPrefApi,
                    alarmManager
                )
            }
            val date = getCalendar().time.toString("yyyy-MM-dd")
            // This observer only ever shows the button for a remote date; hiding it is left to the
            // user observer.
            if (it.contains(date)) {
                viewBinding.fabCheckout.show()
                viewBinding.homeBottomNavigation.menu.findItem(R.id.emptyItem).isVisible = true
            }
        })
        viewModel.userLocal.observe(viewLifecycleOwner) {
            user = it
        }

        viewModel.exception.observe(viewLifecycleOwner) {
            (activity as? BaseActivity<*, *>)?.handleDefaultApiError(it)
        }

        viewModel.availableVersion.observe(viewLifecycleOwner, {
            if (checkVersion(it.version) < 0) {
                showPopupUpdate(it)
            }
        })

        // Reconciles the saved setting with the device locale: "en" forces "english" and "vi"
        // forces "vietnamese" through the general view model. Any other locale leaves the setting
        // unchanged.
        viewModel.userSetting.observe(viewLifecycleOwner, {
            context?.let { context ->
                val language = LocaleHelper.getLanguage(context)
                if (it.language != "english" && language == "en") {
                    generalViewModel.changeUserSetting(it.copy(language = "english"))
                }
                if (it.language != "vietnamese" && language == "vi") {
                    generalViewModel.changeUserSetting(it.copy(language = "vietnamese"))
                }
            }
        })

        viewModel.user.observe(viewLifecycleOwner) {
            this.user = it
            // The working type is compared case-insensitively, so "Remote" also counts.
            val isRemote =
                it.generalInfo?.workingType.equals("remote", true)
            val date = getCalendar().time
            // The remote range includes both ends, and a null end date leaves it open. A null
            // start date never matches.
            val isFromRemoteStartToEnd =
                if (it.remoteStartDate != null && date >= it.remoteStartDate && (it.remoteEndDate == null || date <= it.remoteEndDate)) {
                    true
                } else {
                    false
                }
            // Reads remoteDates' current value at this moment. If the dates have not arrived yet,
            // this is false and only the working-type rule applies.
            val isRemoteInDate =
                viewModel.remoteDates.value?.contains(date.toString("yyyy-MM-dd"))
                    ?: false
            if ((isRemote && isFromRemoteStartToEnd) || isRemoteInDate) {
                viewBinding.fabCheckout.show()
                viewBinding.homeBottomNavigation.menu.findItem(R.id.emptyItem).isVisible = true
            } else {
                viewBinding.fabCheckout.hide()
                viewBinding.homeBottomNavigation.menu.findItem(R.id.emptyItem).isVisible = false
            }
        }

        viewModel.checkInRemote.observe(viewLifecycleOwner, {
            // The server message is HTML. From Android N the compact mode overload is used, and
            // before that the deprecated single-argument form.
            val text =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    it.message,
                    Html.FROM_HTML_MODE_COMPACT
                ) else
                    Html.fromHtml(it.message)
            showAlertPopup {
                message(text)
            }
        })
        viewModel.checkOutRemote.observe(viewLifecycleOwner, {
            val text =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    it.message,
                    Html.FROM_HTML_MODE_COMPACT
                ) else
                    Html.fromHtml(it.message)
            showAlertPopup {
                message(text)
            }

        })
        // Unlike check-in and check-out messages, error text is shown as is, without HTML parsing.
        viewModel.errorResponse.observe(viewLifecycleOwner, {
            showAlertPopup {
                message(it)
            }
        })
    }

    override fun initialize() {
        // The three loads are started before the pager exists; their results arrive through the
        // observers set up in registerLiveData.
        viewModel.getUserSetting()
        viewModel.getAvailableVersion()
        viewModel.getRemoteDates()
        // Comparing with true turns a null bundle value (no arguments) into false.
        isSignIn = true == arguments?.getBoolean("ARGUMENT_IS_SIGN_IN")
        val screenType = (activity as? MainActivity)?.screenTypeFromNotification
        // A notification targeting the working plan pushes that screen over the container, with
        // the pager still built underneath it.
        if (screenType == "Working Plan") {
            addFragment(
                R.id.container, WorkingPlanFragment.newInstance(), true,
                animateType = AnimateType.SLIDE_TO_RIGHT
            )
        }

        val list = timesheetFragment?.let {
            mutableListOf(
                menuFragment,
                it,
                notificationFragment,
                generalFragment
            )
        }
        setUpBottomAppBar()
        // True only when the activity was opened from a notification that named no screen type.
        // The pager then opens on the notification page (2) instead of the timesheet page (1).
        val notificationId =
            (activity as? MainActivity)?.isFromNotificationIntent == true
                    && screenType.isNullOrBlank()
        viewBinding.homeViewPaper.run {
            registerOnPageChangeCallback(onPageChangeCallBack)
            // Swiping is disabled, so pages change only through the bottom navigation or
            // setCurrentItem.
            isUserInputEnabled = false
            // With four pages, a limit of 4 keeps every page alive after the first load.
            offscreenPageLimit = 4
            adapter = list?.let { HomeViewPagerAdapter(this@HomeFragment, it) }
            // setCurrentItem without animation also fires onPageChangeCallBack, which logs the
            // screen view and checks the matching menu item.
            setCurrentItem(if (!notificationId) 1 else 2, false)
        }
        viewBinding.homeBottomNavigation.run {
            setOnItemSelectedListener { onNavigationItemSelected(it) }
            menu.findItem(if (!notificationId) R.id.timesheet else R.id.notification).isChecked =
                true
        }
        viewBinding.fabCheckout.setOnUnMultiClickListener {
            // Only a blank, non-null address stops here. If address or remoteAddress is null, the
            // comparison is false and check-in proceeds.
            if (user?.address?.remoteAddress?.isBlank() == true) {
                showDialogNotCheckInRemote()
                return@setOnUnMultiClickListener
            }

            // isCheckInRemote comes from updateFabCheckOut, so the same button calls checkout
            // after a check-in and check-in otherwise.
            val name = if (isCheckInRemote) {
                viewModel.checkOutRemote()
                "Checkout remote"
            } else {
                viewModel.checkInRemote()
                "Check in remote"
            }
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_CONTENT,
                ParametersBuilder().apply {
                    param(
                        "CONTENT_NAME",
                        name
                    )
                }.bundle
            )
        }
        // The prompt state defaults to 0 when nothing is stored. 1 means the user chose deny, 2
        // means the settings screen was cancelled and 3 means any other result. The prompt
        // reappears only while the state is 0 and exact alarms are not allowed.
        viewModel.requestScheduleExactAlarm.value =
            sharedPrefApi.get("KEY_REQUEST_SCHEDULE_EXACT_ALARM", Int::class.java, 0)
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager?.canScheduleExactAlarms() == false) {
                val canScheduleExactAlarms = viewModel.requestScheduleExactAlarm.value
                if (canScheduleExactAlarms != null && canScheduleExactAlarms == 0) {
                    showDialogRequestScheduleExact()
                }
            }
        }

    }

    override fun onDestroyView() {
        // Unregistered before super so the binding is still reachable here.
        viewBinding.homeViewPaper.unregisterOnPageChangeCallback(onPageChangeCallBack)
        super.onDestroyView()
    }

    private fun setUpBottomAppBar() {
        // Rounds only the top two corners, and only when the background is a
        // MaterialShapeDrawable; any other background is left as is.
        val radius = resources.getDimension(R.dimen.dp_16)
        val background = viewBinding.bottomAppbar.background

        if (background is MaterialShapeDrawable) {
            background.shapeAppearanceModel = background.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
        }
    }


    private fun showDialogRequestScheduleExact() {
        showAlertPopup {
            title(R.string.notification)
            message(R.string.msg_request_exact_alarm)
            setCancelable()
            leftButton(R.string.deny) {
                // Setting 1 stops the prompt from showing again once onPause saves it.
                viewModel.requestScheduleExactAlarm.value = 1
            }
            rightButton(R.string.allow) {
                // Opens the system settings screen for exact alarms; the answer comes back through
                // requestExactAlarm.
                requestExactAlarm.launch(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        }
    }

    private fun onRequestScheduleResult(resultCode: Int) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Re-runs the alarm check with the last known remote dates whatever the result, since
            // the permission may have changed in settings. This is skipped when no dates have
            // loaded.
            viewModel.remoteDates.value?.let {
                AlarmHelper.checkAlarmIsSet(context, it, sharedPrefApi, alarmManager)
            }
            // Both outcomes store a non-zero value, so the prompt in initialize is not shown
            // again.
            if (resultCode == Activity.RESULT_CANCELED) {
                viewModel.requestScheduleExactAlarm.value = 2
            } else {
                viewModel.requestScheduleExactAlarm.value = 3
            }
        }
    }

    override fun onPause() {
        // Saved on every pause so the prompt state survives the process; initialize reads it back
        // with default 0.
        sharedPrefApi.put("KEY_REQUEST_SCHEDULE_EXACT_ALARM", viewModel.requestScheduleExactAlarm.value)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Marks the fragment as stopped, so a finished download stores the install intent instead
        // of starting an activity.
        isAppInBackground = true
    }

    override fun onResume() {
        super.onResume()
        isAppInBackground = false
        // Launches an install intent that was held back while the fragment was stopped, then
        // clears it so it runs once.
        if (needRunUpdate) {
            needRunUpdate = false
            startActivity(intentUpdate)
            intentUpdate = null
        }
    }

    /**
     * Keeps the checked bottom navigation item in step with the visible page and logs a screen
     * view for it. Position 3 and any unexpected position fall into the General branch.
     */
    private val onPageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        ParametersBuilder().apply {
                            param(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                "Menu"
                            )
                        }.bundle
                    )
                    viewBinding.homeBottomNavigation.menu.findItem(R.id.menu).isChecked = true
                }
                1 -> {
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        ParametersBuilder().apply {
                            param(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                "Timesheet"
                            )
                        }.bundle
                    )
                    viewBinding.homeBottomNavigation.menu.findItem(R.id.timesheet).isChecked =
                        true
                }
                2 -> {
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        ParametersBuilder().apply {
                            param(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                "Notification"
                            )
                        }.bundle
                    )
                    viewBinding.homeBottomNavigation.menu.findItem(R.id.notification).isChecked =
                        true
                }
                else -> {
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW,
                        ParametersBuilder().apply {
                            param(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                "General"
                            )
                        }.bundle
                    )
                    viewBinding.homeBottomNavigation.menu.findItem(R.id.general).isChecked = true
                }
            }
        }
    }

    /**
     * Maps each bottom navigation item to its pager index, using the same order as the page list
     * built in initialize. Returning false for other items tells the navigation view not to select
     * them.
     */
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu -> {
                viewBinding.homeViewPaper.setCurrentItem(0)
            }
            R.id.timesheet -> {
                viewBinding.homeViewPaper.setCurrentItem(1)
            }
            R.id.notification -> {
                viewBinding.homeViewPaper.setCurrentItem(2)
            }
            R.id.general -> {
                viewBinding.homeViewPaper.setCurrentItem(3)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Shown by the floating button when the user's remote address is blank.
     */
    fun showDialogNotCheckInRemote() {
        showAlertPopup {
            title(R.string.notification)
            message(R.string.msg_not_set_remote_address)
        }
    }

    private fun showPopupUpdate(version: AvailableVersion) {
        urlDownload = version.urlUpdate
        showAlertPopup {
            title(R.string.notification)
            // The popup body shows only the offered version string, and Update is its only button.
            message(version.version)
            rightButton(R.string.update) {
                updateAppVersion()
            }
        }
    }

    private fun downloadApkAndInstall(url: String) {
        // The APK always goes to the same file in the app-specific external downloads folder. Any
        // earlier copy is deleted first, so the new download can be written to that path.
        val path =
            "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/WSMDownloadApp.apk"

        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        // The file URI is the download destination and is reused as the install data on versions
        // before Android N.
        val uri = Uri.parse("file://$path")

        val request = DownloadManager.Request(Uri.parse(url))
        request.apply {
            setMimeType("application/vnd.android.package-archive")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(context?.getString(R.string.app_name))
            setDestinationUri(uri)
        }

        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        // The completion receiver is registered right after enqueueing, and it captures the same
        // path and URI.
        showInstallOption(path, uri)
    }

    private fun showInstallOption(path: String, uri: Uri) {
        // The receiver reacts to the download-complete broadcast it was registered for and
        // unregisters itself in that same call, so it handles one broadcast.
        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val install = Intent(Intent.ACTION_VIEW)
                install.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // From Android N the installer gets a content URI from the FileProvider with
                // authority "<packageName>.provider" and a read grant. Earlier versions receive
                // the plain file URI.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        File(path)
                    )
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    install.setDataAndType(contentUri, "application/vnd.android.package-archive")
                } else {
                    install.setDataAndType(uri, "application/vnd.android.package-archive")
                }
                context.unregisterReceiver(this)
                // Defer the install screen until the app is back in the foreground
                if (isAppInBackground) {
                    intentUpdate = install
                    needRunUpdate = true
                } else {
                    startActivity(install)
                }
            }
        }

        // RECEIVER_EXPORTED lets the system's download-complete broadcast reach this
        // runtime-registered receiver.
        context?.registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Uses the URL that showPopupUpdate stored, and the toast appears as soon as the download is
     * queued.
     */
    fun updateAppVersion() {
        downloadApkAndInstall(urlDownload)
        showToast(requireContext(), R.string.download_message)
    }

    fun updateFabCheckOut(timesheetAttributes: TimesheetAttributes) {
        // A timesheet date counts as checked in if it is flagged as a remote check-in or has any
        // time-in value. Only then does the button switch to checkout.
        timesheetAttributes.timeSheetDate?.let {
            if (it.isRemoteCheckIn == true || it.timeIn != null) {
                isCheckInRemote = true
                viewBinding.fabCheckout.setImageResource(R.drawable.ic_checkout)
            } else {
                isCheckInRemote = false
                viewBinding.fabCheckout.setImageResource(R.drawable.ic_checkin)
            }
        }
        // A missing timesheet date resets the button to check-in, so an old checkout state is not
        // kept.
        timesheetAttributes.timeSheetDate ?: let {
            isCheckInRemote = false
            viewBinding.fabCheckout.setImageResource(R.drawable.ic_checkin)
        }
        // The accessibility label is set from the final flag and stays in step with the icon
        // chosen above.
        viewBinding.fabCheckout.contentDescription = getString(if (isCheckInRemote) R.string.check_out else R.string.check_in)
    }

    fun enableBadge(isEnabled: Boolean, number: Int) {
        // The number argument is passed to the Material getOrCreateBadge, which treats it as a
        // menu item id, not as a badge count.
        val badge = viewBinding.homeBottomNavigation.getOrCreateBadge(number)
        badge.isVisible = isEnabled
        context?.let { badge.backgroundColor = ContextCompat.getColor(it, R.color.colorPrimary) }
    }
}

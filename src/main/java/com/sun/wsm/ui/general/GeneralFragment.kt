/*
 * Runs the general settings screen: a menu of setting items, the user's avatar, name, position and
 * email, plus navigation, language change and logout. The view model's userAndSetting data
 * rebuilds the menu and fills the profile views. The shared user-information view model supplies
 * the record that decides whether the user-information badge shows. A chosen language goes to the
 * view model as an updated setting; when that succeeds, the locale is set and MainActivity
 * restarts in a fresh task. Logout asks for confirmation, then clears the messaging token and the
 * stored alarms and opens sign-in.
 */
package com.sun.wsm.ui.general

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.google.firebase.analytics.logEvent
import com.google.firebase.messaging.FirebaseMessaging
import com.sun.shared.AnimateType
import com.sun.shared.LocaleHelper
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.binding.FragmentDataBindingComponent
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRecord
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import com.sun.wsm.databinding.FragmentGeneralBinding
import com.sun.wsm.ui.feedback.feedbackList.FeedbackFragment
import com.sun.wsm.ui.general.adapter.GeneralSettingAdapter
import com.sun.wsm.ui.general.adapter.GeneralSettingItem
import com.sun.wsm.ui.general.groupWorkspace.GroupWorkspaceFragment
import com.sun.wsm.ui.general.information.UserInformationFragment
import com.sun.wsm.ui.general.information.UserInformationViewModel
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.notification.AlarmHelper
import com.sun.wsm.ui.signIn.SignInFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.replaceFragment
import com.sun.wsm.util.extension.setTextDefaultValue
import com.sun.wsm.util.extension.startActivity
import com.sun.wsm.util.type.GeneralSettingType
import com.sun.wsm.util.type.getValuesOfGeneralType

class GeneralFragment : BaseFragment<FragmentGeneralBinding, GeneralViewModel>() {

    val sharedPrefApi by lazy(GeneralFragmentSpecialInlinedInjectDefaultClosure(this, null, null))
    /**
     * Set in initialize; setUserToView dereferences it, so no user data may be bound before
     * initialize runs.
     */
    lateinit var bindingComponent: FragmentDataBindingComponent

    val generalSettingAdapter by lazy<GeneralSettingAdapter> {
        GeneralSettingAdapter(this::onClickGeneralSettingItem)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentGeneralBinding {
        return FragmentGeneralBinding.inflate(inflater)
    }

    override val viewModel by lazy(GeneralFragmentSpecialInlinedViewModelDefaultClosure(this, null, null))
    val userInformationViewModel by lazy(
        GeneralFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, GeneralFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )
    /**
     * Kept from the latest userAndSetting value; the language dialog reads it for the current
     * choice and copies it to build the new setting.
     */
    var currentUserSetting : UserSetting? = null
    var user : User? = null
    /**
     * Stays null until the shared view model emits a record; while null, the badge checks treat
     * the record as incomplete.
     */
    var userRecord: UserRecord? = null
    var isAddUserInfo = false

    companion object {
        fun newInstance() = GeneralFragment()
    }

    override fun initialize() {
        bindingComponent = FragmentDataBindingComponent(this)
        setMenuGeneralSetting()
        // Starts the record load; the userRecord observer in registerLiveData stores the result
        // for the badge checks.
        userInformationViewModel.getUserRecord()
        viewBinding.informationAppTextView.text = context?.getString(R.string.information_app, "4.10.0")
    }

    override fun registerLiveData() {
        viewModel.exception.observe(viewLifecycleOwner) {
            (activity as? BaseActivity<*, *>)?.handleDefaultApiError(it)
        }

        viewModel.logout.observe(viewLifecycleOwner, GeneralFragmentSamAndroidxLifecycleObserverClosure0 {
            logoutSuccess()
        })

        viewModel.userAndSetting.observe(viewLifecycleOwner) {
            // The menu is rebuilt only when both user and setting are present; the item types come
            // from the setting's language, which defaults to "english".
            if (it.first != null && it.second != null) {
                generalSettingAdapter.submitList(getValuesOfGeneralType(it.second?.language ?: "english").map { type ->
                    GeneralSettingItem(type, isShowBadge = {
                        // User information stays required while the address is missing or the record is incomplete
                        val isRequire = it.first?.address?.remoteAddress.isNullOrBlank() || !userRecord?.recordStatus.equals("complete", true)
                        isRequire && type == GeneralSettingType.USER_INFORMATION
                    })
                })
                generalSettingAdapter.notifyDataSetChanged()
            }

            // The profile views and the stored setting update independently, even when the other
            // half of the pair is null.
            it.first?.let {
                setUserToView(it)
            }

            it.second?.let {
                currentUserSetting = it
            }
        }

        viewModel.changeLanguageSuccess.observe(viewLifecycleOwner) {
            if (it) {
                (activity as? MainActivity)?.let {
                    // Only "vietnamese" maps to "vi"; every other value, including a null setting,
                    // gives "en".
                    LocaleHelper.setLocale(it, if (currentUserSetting?.language == "vietnamese") "vi" else "en")
                    // Clearing the task recreates the whole UI, so every screen picks up the new
                    // locale.
                    it.startActivity(Intent(it, MainActivity::class.java), Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
        }

        userInformationViewModel.userRecord.observe(viewLifecycleOwner) {
            userRecord = it
        }
    }

    fun setMenuGeneralSetting() {
        viewBinding.menuGeneralRecyclerView.adapter = generalSettingAdapter
    }

    fun onClickGeneralSettingItem(type: GeneralSettingType) {
        when(type) {
            GeneralSettingType.USER_INFORMATION -> {
                isAddUserInfo = true
                addFragment(R.id.container, UserInformationFragment.newInstance(),
                    true, null, AnimateType.SLIDE_TO_RIGHT)
            }
            GeneralSettingType.GROUP_WORKSPACE -> {
                addFragment(R.id.container, GroupWorkspaceFragment.newInstance(),
                    true, null, AnimateType.SLIDE_TO_RIGHT)
            }
            GeneralSettingType.FEEDBACK -> {
                addFragment(R.id.container, FeedbackFragment.newInstance(),
                    true, null, AnimateType.SLIDE_TO_RIGHT)
            }
            GeneralSettingType.LOGOUT -> {
                // The event is logged before the confirmation popup, so it is recorded even if the
                // user answers no.
                firebaseAnalytics.logEvent("select_content") {
                    param("CONTENT_NAME", "Logout")
                    param("SELECT_AT_SCREEN", "General")
                }
                logout()
            }
            GeneralSettingType.LANGUAGE_VIETNAMESE, GeneralSettingType.LANGUAGE_ENGLISH -> {
                showDialogChangeLanguage()
            }
            else -> {

            }
        }
    }

    fun setUserToView(user: User?) {
        var isPositionAlert = false
        bindingComponent.getFragmentBindingAdapters().bindImage(viewBinding.avatarImageView, R.drawable.ic_user_avatar, user?.avatar, null)

        // For example, a non-blank remote address with recordStatus "COMPLETE" raises no alert
        // because the match ignores case, while a null record always raises one.
        if (user?.address?.remoteAddress.isNullOrBlank() || !userRecord?.recordStatus.equals("complete", true)) {
            isPositionAlert = true
        }

        (parentFragment as? HomeFragment)
            ?.enableBadge(isPositionAlert, R.id.general)
        this.user = user
        with(viewBinding) {

            // Splits on single spaces, passes each word through the closure, and rejoins with
            // single spaces; a null position leaves the default text.
            val newPositionName = user?.namePosition?.split(" ")
                ?.joinToString(" ", transform = GeneralFragmentSetUserToViewNewPositionNameClosure1x1)

            nameTextView.setTextDefaultValue(user?.name)
            positionTextView.setTextDefaultValue(newPositionName)
            emailTextView.setTextDefaultValue(user?.email)
        }
    }

    fun showDialogChangeLanguage() {
        context?.let {
            ChangeLanguageDialog(
                it,
                currentUserSetting?.language ?: "english"
            ) {
                with (firebaseAnalytics) {
                    logEvent("select_content") {
                        param("CONTENT_NAME", "Change language")
                        param("SELECT_AT_SCREEN", "General")
                    }
                }
                // If no setting was loaded, the copy is null and no change request is sent.
                currentUserSetting = currentUserSetting?.copy(language = it)
                currentUserSetting?.let {
                    viewModel.changeUserSetting(it)
                }
            }.show()
        }
    }

    fun logout() {
        showAlertPopup {
            title(getString(R.string.logout))
            message(getString(R.string.message_logout))
            leftButton(getString(R.string.no))
            // Only the yes button calls viewModel.logout; its result comes back through the logout
            // observer, which runs logoutSuccess.
            rightButton(getString(R.string.yes), viewModel::logout)
        }
    }

    fun logoutSuccess() {
        FirebaseMessaging.getInstance().apply {
            deleteToken()
        }
        // The stored list must be read before its key is removed, since cancelAllAlarm needs those
        // entries to cancel each alarm.
        val listData = sharedPrefApi.getList("REMOTE_DATE_KEY", String::class.java)
        // Becomes null when the fragment has no context; both that null and the context go to
        // cancelAllAlarm.
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        AlarmHelper.cancelAllAlarm(context, alarmManager, listData)
        sharedPrefApi.removeKey("REMOTE_DATE_KEY")
        // Sign-in replaces this screen in the container as the final step, after the cleanup
        // above.
        replaceFragment(R.id.container, SignInFragment.newInstance(), false)
    }
}

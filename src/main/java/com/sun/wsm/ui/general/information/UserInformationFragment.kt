/*
 * Shows a user's avatar and name above a tab bar and a ViewPager2 with one InformationFragment per
 * entry of listInfo, and runs an edit mode tied to the OTHER page. initialize wires the buttons
 * and the page callback, then setUpAdapter builds the pages, adds the tab listener and attaches
 * the tabs. registerLiveData reacts to the view model's isEditing, messageUpdate, errorResponse
 * and user values. Tab, page and listInfo positions are the same indices throughout, so listInfo's
 * order decides which page is which. The OTHER page pushes address edits into addressAttributes,
 * and the save button sends them through updateProfile before leaving edit mode.
 */
package com.sun.wsm.ui.general.information

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.binding.FragmentDataBindingComponent
import com.sun.wsm.data.model.user.AddressAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.FragmentUserInformationBinding
import com.sun.wsm.databinding.ImageBadgeBinding
import com.sun.wsm.ui.general.information.adapter.GeneralPagerAdapter
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.setAnimationResource
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.type.InformationType

class UserInformationFragment : BaseFragment<FragmentUserInformationBinding,
        UserInformationViewModel>() {

    /**
     * The order here fixes every tab and page position: GENERAL is 0, WORKING 1, OTHER 2 and
     * PROFILE 3.
     */
    private val listInfo =
        listOf(
            InformationType.GENERAL,
            InformationType.WORKING,
            InformationType.OTHER,
            InformationType.PROFILE
        )

    /**
     * Works out to 2 with the list above; it would be -1 only if OTHER were removed from listInfo.
     */
    private var otherFragmentPosition = listInfo.indexOf(InformationType.OTHER)

    override val viewModel: UserInformationViewModel by lazy(
        UserInformationFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, UserInformationFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )

    var isUpdateAddress = false

    /**
     * Holds the latest value reported by the OTHER page through updateAddressAttributes; it stays
     * null until that page reports one.
     */
    private var addressAttributes: AddressAttributes? = null

    override fun inflateViewBinding(inflater: LayoutInflater) =
        FragmentUserInformationBinding.inflate(inflater)

    private var bindingComponent: FragmentDataBindingComponent? = null

    companion object {
        /**
         * Sets isUpdateAddress on the new instance before it is attached, so the flag is in place
         * by the time initialize runs.
         */
        fun newInstance(isUpdate: Boolean = false) =
            UserInformationFragment().apply { isUpdateAddress = isUpdate }
    }

    override fun initialize() {
        // Runs on every initialize, so each time the view is set up it logs one screen view.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "User information")
        }

        bindingComponent = FragmentDataBindingComponent(this)
        viewBinding.apply {
            backImageButton.setOnClickListener { onBackPress() }
            activity?.setupDismissKeyBoard(userInfoLayout)
            // Only the "yes" button leaves edit mode, and it does so without calling
            // updateProfile, so edits are dropped rather than saved.
            cancelButton.setOnClickListener {
                showAlertPopup {
                    title(R.string.notification)
                    message(R.string.msg_confirm_cancel_edit_profile)
                    leftButton(R.string.no)
                    rightButton(id = R.string.yes) {
                        viewModel.setEdit(false)
                    }
                }
            }
            saveButton.setOnClickListener {
                // If the OTHER page has not yet reported any attributes, the click does nothing; a
                // null or blank remoteAddress shows a popup instead of saving.
                addressAttributes?.let {
                    if (it.remoteAddress.isNullOrBlank()) showAlertPopup(UserInformationFragmentInitializeClosure5x1x1)
                    else {
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                            param("CONTENT_NAME", "Update address")
                            param("SELECT_AT_SCREEN", "User information")
                        }
                        // The update is sent before setEdit(false), whose observer then hides the
                        // confirm buttons and restores the tab title.
                        viewModel.updateProfile(it)
                        viewModel.setEdit(false)
                    }
                }
            }

            // Leaving the OTHER page always hides the confirm bar, while returning to it shows the
            // bar again only if isEditing is true.
            infoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Confirm buttons only belong to the "other" page while editing
                    if (position != otherFragmentPosition) viewBinding.confirmLayout.gone()
                    else if (viewModel.isEditing.value == true) viewBinding.confirmLayout.visible()
                }
            })
        }
        setUpAdapter()
    }

    override fun registerLiveData() {
        viewModel.apply {
            super.registerLiveData()
            // Entering edit mode jumps the pager to the OTHER page (index 2), and the guard falls
            // back to page 0 if OTHER is missing. Leaving edit mode restores the title of
            // whichever tab is selected.
            isEditing.observe(viewLifecycleOwner) { edit ->
                viewBinding.apply {
                    if (edit) {
                        infoViewPager.currentItem =
                            if (otherFragmentPosition >= 0) otherFragmentPosition else 0
                        confirmLayout.visible()
                        optionTextView.setText(R.string.edit_other_information)
                    } else {
                        val position = infoTabLayout.selectedTabPosition
                        optionTextView.setText(listInfo[position].title)
                        confirmLayout.gone()
                    }
                }
            }
            messageUpdate.observe(viewLifecycleOwner) {
                if (it.isNotBlank()) context?.showToast(it)
            }
            errorResponse.observe(viewLifecycleOwner) {
                if (it != null) context?.showToast(it)
            }
            user.observe(viewLifecycleOwner, UserInformationFragmentSamAndroidxLifecycleObserverClosure0 {
                setUserToView(it)
            })
        }
    }

    /**
     * Always returns true, so the back press is treated as handled in both branches; while
     * editing, the user must confirm before leaving.
     */
    override fun onBackPress(): Boolean {
        if (viewModel.isEditing.value == true) {
            showAlertPopup {
                title(R.string.notification)
                message(R.string.msg_confirm_cancel_edit_profile)
                leftButton(R.string.no)
                rightButton(R.string.yes, UserInformationFragmentOnBackPressClosure1x1(this@UserInformationFragment))
            }
        } else {
            goBackFragment()
        }
        return true
    }

    /**
     * The avatar falls back to ic_user_avatar when user or its avatar is null, and a null user
     * clears the name. Nothing is bound to the image while bindingComponent is still null.
     */
    private fun setUserToView(user: User?) {
        bindingComponent?.getFragmentBindingAdapters()?.apply {
            bindImage(
                viewBinding.avatarImageView,
                R.drawable.ic_user_avatar,
                user?.avatar,
                null
            )
        }
        viewBinding.nameTextView.text = user?.name
    }

    /**
     * Builds the fragments in listInfo order, so page i shows listInfo[i]. Only the OTHER page
     * gets the callback that fills addressAttributes.
     */
    fun setUpAdapter() {
        val fragmentList =
            listInfo.map { infoType ->
                InformationFragment.getInstance(
                    infoType.title,
                    UserInformationFragmentSetUpAdapterFragmentsClosure1x1(this)
                ).apply {
                    if (infoType == InformationType.OTHER)
                        updateAddressAttributes = { addressAttributes = it }
                }
            }.toMutableList()
        viewBinding.infoViewPager.adapter = GeneralPagerAdapter(this, fragmentList)
        // The tab listener is added before setTabsWithViewPager selects tab 1, so that first
        // selection also tints the icon and sets the title.
        selectedTabLayoutListener()
        setTabsWithViewPager()
    }

    fun setTabsWithViewPager() {
        TabLayoutMediator(
            viewBinding.infoTabLayout, viewBinding.infoViewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.customView =
                    ImageBadgeBinding.inflate(
                        LayoutInflater.from(context),
                        viewBinding.infoTabLayout.rootView as? ViewGroup,
                        true
                    ).root
                // Uses the tab's title text as its content description, because the custom view
                // shows only an icon.
                tab.contentDescription = getString(listInfo[position].title)
                tab.tabBinding?.apply {
                    // Converts 4 dp to whole pixels for the padding; for example, at density 2.75
                    // it gives 11 px on every side.
                    val tabWidth = (4 * resources.displayMetrics.density).toInt()
                    image.setImageResource(listInfo[position].drawable)
                    root.setPadding(tabWidth, tabWidth, tabWidth, tabWidth)
                }
            }).attach()
        // MarginPageTransformer takes pixels, so pages are spaced 40 px apart whatever the screen
        // density.
        viewBinding.infoViewPager.setPageTransformer(MarginPageTransformer(40))
        // The screen opens on position 1 (WORKING). Tab and page are both set, and the page switch
        // happens without animation.
        viewBinding.infoTabLayout.getTabAt(1)?.select()
        viewBinding.infoViewPager.setCurrentItem(1, false)
    }

    fun selectedTabLayoutListener() {
        // One filter instance is shared by every tab; SRC_ATOP paints colorPrimary over the icon's
        // opaque pixels.
        val colorSelected =
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_ATOP
            )

        viewBinding.infoTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewBinding.apply {
                    optionTextView.text = getString(listInfo[tab.position].title)
                    tab.tabBinding?.apply {
                        image.colorFilter = colorSelected
                        root.setAnimationResource(R.anim.fade_in)
                    }
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // Removes the tint from the tab being left, so only the selected tab is coloured.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.tabBinding?.image?.clearColorFilter()
            }
        })
    }

    /**
     * indexOf returns -1 for a type that is not in listInfo, and getTabAt then returns null, so
     * the call does nothing.
     */
    fun setTabBadgeVisible(infoType: InformationType, show: Boolean) {
        val index = listInfo.indexOf(infoType)
        viewBinding.infoTabLayout.getTabAt(index)?.tabBinding?.badge?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Binds the tab's custom view afresh on each access rather than caching it; the result is null
     * when the tab has no custom view.
     */
    val TabLayout.Tab.tabBinding: ImageBadgeBinding?
        get() = customView?.run(ImageBadgeBinding::bind)
}

package com.sun.wsm.ui.general

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.sun.shared.LocaleHelper
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.tap
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.holder
import com.sun.wsm.ui.createRequest.openCreateMenu
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.ui.feedback.feedbackList.FeedbackFragment
import com.sun.wsm.ui.general.adapter.GeneralSettingItem
import com.sun.wsm.ui.general.groupWorkspace.GroupWorkspaceFragment
import com.sun.wsm.ui.general.information.InformationFragment
import com.sun.wsm.ui.general.information.UserInformationFragment
import com.sun.wsm.ui.general.information.adapter.ItemUserInfoData
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.memberRequest.MemberRequestsFragment
import com.sun.wsm.ui.menu.MenuFragment
import com.sun.wsm.ui.menu.adapter.MenuRequestItem
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.ui.statistics.DetailedStatisticFragment
import com.sun.wsm.ui.workingPlan.WorkingPlanFragment
import com.sun.wsm.util.type.GeneralSettingType
import com.sun.wsm.util.type.InformationType
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(WsmTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = Backend()

    private val users get() = GlobalContext.get().get<UserRepository>()

    private fun seeded(email: String): JsonObject =
        backend.server.data().getAsJsonArray("users").map { it.asJsonObject }.single { it["email"].asString == email }

    private fun useAccount(email: String) = shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).apply {
        removeAllAccounts()
        addAccount(Account(email, "com.google"))
    }

    private inline fun <reified T : Fragment> HomeFragment.tab(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    private inline fun <reified T : Fragment> MainActivity.opened(): T {
        waitUntil { screen() is T }
        return screen() as T
    }

    private fun MainActivity.backToHome() {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun RecyclerView.click(position: Int) {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun RecyclerView.kinds(): List<RequestType> =
        (adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as MenuRequestItem).requestType }

    private fun dialog() = ShadowDialog.getLatestDialog().takeIf { it.isShowing }

    private fun dialogText(id: Int) = dialog()?.findViewById<TextView>(id)?.text?.toString()

    /** Picks an entry of the list dialog on top by its title and applies it. */
    private fun pick(title: String) {
        val list = dialog()!!.findViewById<RecyclerView>(R.id.listRecyclerView)
        waitUntil { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.titleTextView).text == title } }
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.titleTextView).text == title }.performClick()
        dialog()!!.findViewById<View>(R.id.rightButton).performClick()
    }

    @Test
    fun theMembersMenuOpensEachOfHerRequestListsTheWorkingPlanAndHerStatistics() {
        val activity = launch()
        val menu = signIn(activity).tab<MenuFragment>()
        val personal = menu.viewBinding.layoutMenuPersonalRequest.menuPersonalRequestRecyclerView
        waitUntil { personal.adapter?.itemCount == 5 }
        val kinds = listOf(RequestType.REMOTE, RequestType.OTHER, RequestType.OVERTIME, RequestType.OFF, RequestType.WORKING_PLAN)
        assertEquals(kinds, personal.kinds())
        kinds.forEachIndexed { position, kind ->
            personal.click(position)
            if (kind == RequestType.WORKING_PLAN) {
                activity.opened<WorkingPlanFragment>()
            } else {
                assertEquals(kind, activity.opened<PersonalRequestsFragment>().requireArguments().getParcelable<RequestType>("ARGUMENT_REQUEST_TYPE"))
            }
            activity.backToHome()
        }
        assertEquals(View.VISIBLE, menu.viewBinding.personalStatistic.root.visibility)
        menu.viewBinding.personalStatistic.root.performClick()
        activity.opened<DetailedStatisticFragment>()
    }

    @Test
    fun theManagersMenuListsHerMembersRequestsOfEveryKindAndHerSeniorityLeave() {
        useAccount("manager@wsm.example")
        val activity = launch()
        val menu = signIn(activity).tab<MenuFragment>()
        val members = menu.viewBinding.layoutMenuMembersRequest.menuMembersRequestRecyclerView
        assertEquals(View.VISIBLE, menu.viewBinding.layoutMenuMembersRequest.root.visibility)
        val kinds = listOf(RequestType.REMOTE, RequestType.OTHER, RequestType.OVERTIME, RequestType.OFF, RequestType.SENIORITY_OFF)
        assertEquals(kinds, members.kinds())
        val personal = menu.viewBinding.layoutMenuPersonalRequest.menuPersonalRequestRecyclerView
        waitUntil { personal.adapter?.itemCount == 6 }
        assertTrue(RequestType.SENIORITY_OFF in personal.kinds())
        members.click(3)
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(RequestType.OFF, (activity.screen() as MemberRequestsFragment).requireArguments().getParcelable<RequestType>("ARGUMENT_REQUEST_TYPE"))
    }

    @Test
    fun membersRequestsAreForManagersOnlyAndAWhiteListedUserWithoutContractHasNoPersonalCards() {
        seeded("member@wsm.example").apply {
            addProperty("white_list", true)
            add("contract_date", null)
        }
        val menu = signIn(launch()).tab<MenuFragment>()
        waitUntil { menu.viewBinding.layoutMenuPersonalRequest.root.visibility == View.GONE }
        assertEquals(View.GONE, menu.viewBinding.layoutMenuMembersRequest.root.visibility)
        assertEquals(View.GONE, menu.viewBinding.personalStatistic.root.visibility)
    }

    @Test
    fun generalShowsTheUserAndOpensEachSetting() {
        val activity = launch()
        val general = signIn(activity).tab<GeneralFragment>()
        val list = general.viewBinding.menuGeneralRecyclerView
        waitUntil { list.adapter?.itemCount == 5 }
        assertEquals("Nguyen Thi Member", general.viewBinding.nameTextView.text.toString())
        assertEquals("member@wsm.example", general.viewBinding.emailTextView.text.toString())
        val types = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as GeneralSettingItem).generalSettingType }
        assertEquals(listOf(GeneralSettingType.USER_INFORMATION, GeneralSettingType.GROUP_WORKSPACE, GeneralSettingType.FEEDBACK,
            GeneralSettingType.LANGUAGE_ENGLISH, GeneralSettingType.LOGOUT), types)
        list.click(0)
        activity.opened<UserInformationFragment>()
        activity.backToHome()
        list.click(1)
        activity.opened<GroupWorkspaceFragment>()
        activity.backToHome()
        list.click(2)
        waitUntil { activity.supportFragmentManager.fragments.any { it is FeedbackFragment } }
        activity.backToHome()
        list.click(3)
        waitUntil { dialog() is ChangeLanguageDialog }
        dialog()!!.findViewById<View>(R.id.leftButton).performClick()
        list.click(4)
        waitUntil { dialogText(R.id.titleTextView) == activity.getString(R.string.logout) }
    }

    private fun openUserInformation(activity: MainActivity, home: HomeFragment): UserInformationFragment {
        home.tab<GeneralFragment>().viewBinding.menuGeneralRecyclerView.click(0)
        return activity.opened()
    }

    private fun UserInformationFragment.page(type: InformationType): RecyclerView {
        waitUntil { childFragmentManager.fragments.any { it.arguments?.getInt("ARGUMENT_TYPE") == type.title } }
        val page = childFragmentManager.fragments.single { it.arguments?.getInt("ARGUMENT_TYPE") == type.title } as InformationFragment
        return page.viewBinding.userInfoRecyclerView
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.rows(): Map<String, Any> = (adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        .associate { (it as ItemViewHolder<ItemUserInfoData<Any>>).itemData.title to it.itemData.data }

    @Test
    fun userInformationShowsTheProfileInFourTabsAndTheWorkspacesWithTheirSeats() {
        val activity = launch()
        val information = openUserInformation(activity, signIn(activity))
        assertEquals(4, information.viewBinding.infoTabLayout.tabCount)
        assertEquals(1, information.viewBinding.infoTabLayout.selectedTabPosition)
        val working = information.page(InformationType.WORKING)
        waitUntil { working.rows().isNotEmpty() }
        assertEquals("B120002", working.rows()[activity.getString(R.string.employee_code)])
        assertEquals("Developer", working.rows()[activity.getString(R.string.position)])
        val seats = working.rows().keys.indexOf(activity.getString(R.string.workspace_seat_code))
        working.scrollToPosition(seats)
        waitUntil { working.findViewHolderForAdapterPosition(seats) != null }
        val workspaces = working.findViewHolderForAdapterPosition(seats)!!.itemView.findViewById<RecyclerView>(R.id.workingInformationRecyclerView)
        assertEquals(2, workspaces.adapter!!.itemCount)
        workspaces.click(0)
        assertEquals("HN-A01", dialogText(R.id.messageTextView))
        information.viewBinding.infoTabLayout.getTabAt(0)!!.select()
        val general = information.page(InformationType.GENERAL)
        waitUntil { general.rows().isNotEmpty() }
        assertEquals("member@wsm.example", general.rows()[activity.getString(R.string.email)])
    }

    /** The only way the code edits the addresses: creating a remote request without a remote address. */
    private fun editAddresses(activity: MainActivity): UserInformationFragment {
        seeded("member@wsm.example").getAsJsonObject("address").addProperty("remote_address", "")
        signIn(activity).openCreateMenu().requireView().findViewById<View>(R.id.remoteCardView).performClick()
        waitUntil { dialogText(R.id.messageTextView) != null }
        dialog()!!.findViewById<View>(R.id.midButton).performClick()
        val information = activity.opened<UserInformationFragment>()
        waitUntil { information.viewModel.isEditing.value == true }
        return information
    }

    private fun UserInformationFragment.enter(title: String, text: String) {
        val page = page(InformationType.OTHER)
        val position = page.rows().keys.indexOf(title)
        waitUntil { page.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<EditText>(R.id.editTextInformationUser) != null }
        page.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<EditText>(R.id.editTextInformationUser).setText(text)
    }

    @Test
    fun editedAddressesAreSavedToTheProfile() {
        val activity = launch()
        val information = editAddresses(activity)
        assertEquals(View.VISIBLE, information.viewBinding.confirmLayout.visibility)
        information.enter(activity.getString(R.string.remote_address), "7 Nguyen Trai, Ha Noi")
        information.enter(activity.getString(R.string.current_address), "9 Kim Ma, Ha Noi")
        information.viewBinding.saveButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your information has been updated" }
        val address = seeded("member@wsm.example").getAsJsonObject("address")
        assertEquals("7 Nguyen Trai, Ha Noi", address["remote_address"].asString)
        assertEquals("9 Kim Ma, Ha Noi", address["current_address"].asString)
        assertEquals("Hai Phong", address["permanent_address"].asString)
        var saved: User? = null
        users.getUserLocal().observeForever { saved = it }
        waitUntil { saved?.address?.remoteAddress == "7 Nguyen Trai, Ha Noi" }
    }

    @Test
    fun aBlankRemoteAddressIsRefusedBeforeSending() {
        val activity = launch()
        val information = editAddresses(activity)
        information.enter(activity.getString(R.string.current_address), "9 Kim Ma, Ha Noi")
        information.viewBinding.saveButton.performClick()
        assertEquals(activity.getString(R.string.msg_error_update_remote_address), dialogText(R.id.messageTextView))
        assertEquals("5 Lang Ha, Ha Noi", seeded("member@wsm.example").getAsJsonObject("address")["current_address"].asString)
    }

    private fun openGroupWorkspace(activity: MainActivity): GroupWorkspaceFragment {
        signIn(activity).tab<GeneralFragment>().viewBinding.menuGeneralRecyclerView.click(1)
        val fragment = activity.opened<GroupWorkspaceFragment>()
        waitUntil { fragment.viewBinding.groupsContainer.childCount == 1 }
        return fragment
    }

    private fun GroupWorkspaceFragment.update() {
        waitUntil { childFragmentManager.fragments.any { it is ButtonFragment && it.view != null } }
        childFragmentManager.fragments.filterIsInstance<ButtonFragment>().single().requireView().findViewById<View>(R.id.button).performClick()
    }

    @Test
    fun theChosenDefaultGroupAndWorkspaceAreSavedToTheSettingsAndProfile() {
        val activity = launch()
        val fragment = openGroupWorkspace(activity)
        val group = fragment.viewBinding.groupsContainer.getChildAt(0).findViewById<TextView>(R.id.contentGroupWorkspaceTextView)
        assertEquals("Sun* / Division 1", group.text.toString())
        assertEquals("Ha Noi Office", fragment.viewBinding.workspaceLayout.contentGroupWorkspaceTextView.text.toString())
        group.performClick()
        pick("Mobile team")
        fragment.viewBinding.workspaceLayout.contentGroupWorkspaceTextView.performClick()
        pick("Da Nang Office")
        assertEquals("Sun* / Division 1 / Mobile team", group.text.toString())
        fragment.update()
        waitUntil { dialogText(R.id.messageTextView) == "Your settings have been updated" }
        var setting: UserSetting? = null
        var profile: User? = null
        users.getUserSettingLocal().observeForever { setting = it }
        users.getUserLocal().observeForever { profile = it }
        waitUntil { setting?.workspaceDefaultId == 500 && profile?.workspaceDefault == 500 }
        assertEquals(500, setting!!.groupDefault.single().defaultId)
        assertEquals(500, profile!!.groupDefault!!.single().id)
        assertEquals(500, seeded("member@wsm.example")["workspace_default"].asInt)
        // the create forms' header starts from them
        activity.backToHome()
        activity.opened<HomeFragment>().openCreateMenu().requireView().findViewById<View>(R.id.overtimeCardView).performClick()
        val form = activity.opened<CreateRequestOtFragment>().viewBinding.createRequestOtRecyclerView
        waitUntil { runCatching { form.holder<HeaderCreateRequestViewHolder>().viewBinding.chipGroup.childCount > 1 }.getOrDefault(false) }
        val header = form.holder<HeaderCreateRequestViewHolder>().viewBinding
        assertEquals("Mobile team", (header.chipGroup.getChildAt(0) as TextView).text.toString())
        val texts = header.requestDetailRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertEquals("Da Nang Office", texts.last().findViewById<TextView>(R.id.contentFormTextView).text.toString())
    }

    @Test
    fun aTapOnAnEmptyPartOfGroupWorkspaceReachesNothingUnderIt() {
        val activity = launch()
        val home = signIn(activity)
        home.viewBinding.homeBottomNavigation.selectedItemId = R.id.general
        val rows = home.tab<GeneralFragment>().viewBinding.menuGeneralRecyclerView
        rows.click(1)
        val screen = activity.opened<GroupWorkspaceFragment>()
        waitUntil { screen.viewBinding.groupsContainer.childCount == 1 }
        // below its update button, over General's feedback row
        tap(rows.findViewHolderForAdapterPosition(2)!!.itemView)
        assertSame(screen, activity.screen())
    }

    @Test
    fun updatingWithoutAChangeOnlySaysSo() {
        val activity = launch()
        val fragment = openGroupWorkspace(activity)
        waitUntil { fragment.currentUserSetting != null }
        fragment.update()
        assertEquals(activity.getString(R.string.you_have_not_change_the_information), dialogText(R.id.messageTextView))
    }

    @Test
    fun choosingVietnameseSavesItAndRestartsTheAppInVietnamese() {
        val activity = launch()
        val general = signIn(activity).tab<GeneralFragment>()
        waitUntil { general.viewBinding.menuGeneralRecyclerView.adapter?.itemCount == 5 }
        general.viewBinding.menuGeneralRecyclerView.click(3)
        waitUntil { dialog() is ChangeLanguageDialog }
        tap(dialog()!!.findViewById(R.id.containerVietnam))
        tap(dialog()!!.findViewById(R.id.rightButton))
        var restart: Intent? = null
        waitUntil {
            restart = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name } ?: restart
            restart != null
        }
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("vietnamese", backend.server.data().getAsJsonObject("user_settings").getAsJsonObject("2")["language"].asString)
        assertEquals("vi", LocaleHelper.getLanguage(activity))
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        val list = restarted.opened<HomeFragment>().tab<GeneralFragment>().viewBinding.menuGeneralRecyclerView
        waitUntil { list.findViewHolderForAdapterPosition(3) != null }
        assertEquals("Ngôn ngữ", list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.generalSettingTextView).text)
        assertEquals("Thông tin người dùng", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.generalSettingTextView).text)
    }
}

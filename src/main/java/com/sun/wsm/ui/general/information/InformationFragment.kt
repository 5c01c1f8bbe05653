/*
 * Shows one section of a user's information as a list of rows, picking the section from an integer
 * type stored in the fragment arguments. Data comes from the user-information view model: the
 * editing flag switches the other-info section between read-only and editable address rows, and
 * record updates build the profile list and set the badge through setBadgeVisible. Every row is
 * built by createItem, which puts a no-data string in place of missing values. Address edits come
 * back through updateAddress, which patches the snapshot made by setUpData and passes it on
 * through updateAddressAttributes, so setUpData must run before edits carry any values.
 */
package com.sun.wsm.ui.general.information

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.EmptyViewModel
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.AddressAttributes
import com.sun.wsm.data.model.user.Record
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.FragmentInformationBinding
import com.sun.wsm.ui.general.information.adapter.ItemUserInfoData
import com.sun.wsm.ui.general.information.adapter.UserInformationAdapter
import com.sun.wsm.util.extension.setColorDrawable
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import com.sun.wsm.util.type.InformationType

/**
 * setBadgeVisible receives a section type and whether its badge should show; the records observer
 * calls it for the profile section.
 */
class InformationFragment(
    val setBadgeVisible: (InformationType, Boolean) -> Unit = InformationFragmentClosure
) : BaseFragment<FragmentInformationBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by lazy(
        InformationFragmentSpecialInlinedViewModelDefaultClosure(this, null, null)
    )
    val userInformationViewModel: UserInformationViewModel by lazy(
        InformationFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, InformationFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )
    /**
     * Set in initialize; while it is null no section check matches, so the observers and setUpData
     * leave the rows unchanged.
     */
    private var informationType: Int? = null
    var user: User? = null
    /**
     * Holds the last list given to the adapter; setUpData falls back to it for types that have no
     * builder.
     */
    private var listInfo = listOf<ItemViewHolder<ItemUserInfoData<Any>>>()
    var locationsSeat = listOf<String>()

    /**
     * Null until setUpData builds it; updateAddress copies it, so any edit made before then is
     * passed on as null.
     */
    private var addressAttributes: AddressAttributes? = null
    private var userInformationAdapter =
        UserInformationAdapter(InformationFragmentUserInformationAdapterClosure(this))

    /**
     * Called with the address snapshot after setUpData and after each updateAddress call; the
     * owner of the fragment may replace it.
     */
    var updateAddressAttributes: (AddressAttributes?) -> Unit =
        InformationFragmentUpdateAddressAttributesClosure

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentInformationBinding =
        FragmentInformationBinding.inflate(inflater)

    override fun initialize() {
        viewBinding.userInfoRecyclerView.apply {
            adapter = userInformationAdapter
            setColorDrawable(R.color.colorWhite)
        }
        // Bundle.getInt returns 0 when the key is missing, so informationType is null only when
        // there are no arguments at all.
        informationType = arguments?.getInt("ARGUMENT_TYPE")
    }

    override fun registerLiveData() {
        with(userInformationViewModel) {
            super.registerLiveData()
            // Inside with, user refers to the view model's LiveData, not to the fragment's user
            // field.
            user.observe(
                viewLifecycleOwner,
                SingleLiveDataSamIAndroidxLifecycleObserverClosure0(
                    InformationFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure5x1(
                        this,
                        this@InformationFragment
                    )
                )
            )
            // Only the other-info section reacts: true shows the three editable address rows, and
            // false or null rebuilds the read-only rows. Nothing happens while the fragment's user
            // field is null.
            isEditing.observe(viewLifecycleOwner, InformationFragmentSamAndroidxLifecycleObserverClosure0 {
                this@InformationFragment.user?.let { user ->
                    if (it == true && informationType == InformationType.OTHER.title) {
                        listInfo = setDataOtherEdit(user)
                        userInformationAdapter.submitList(listInfo)
                        userInformationAdapter.notifyDataSetChanged()
                    } else if (informationType == InformationType.OTHER.title) {
                        setUpData(user)
                        userInformationAdapter.notifyDataSetChanged()
                    }
                }
            })

            // The list is rebuilt only for the profile section, but the badge is set on every
            // emission whatever the section; for example a recordStatus of "Complete" hides it and
            // "pending" shows it.
            userRecord.observe(viewLifecycleOwner) {
                if (informationType == InformationType.PROFILE.title) {
                    listInfo = setDataProfileInfo(it.records)
                    userInformationAdapter.submitList(listInfo)
                }
                setBadgeVisible(
                    InformationType.PROFILE,
                    !it.recordStatus.equals("complete", true)
                )
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val requestScanner = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onReceiveScannerData
    )

    /**
     * Only RESULT_OK reloads the user profile; cancelled and other results are ignored.
     */
    fun onReceiveScannerData(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                userInformationViewModel.getUserProfile()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        onHideSoftKeyBoard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        userInformationViewModel.clearData()
    }

    fun setUpData(user: User) {
        // The builder is chosen by informationType; the profile section and unknown types keep the
        // current list, since profile rows come from the records observer.
        listInfo = when (this.informationType) {
            InformationType.GENERAL.title -> {
                setDataGeneralInfo(user)
            }
            InformationType.WORKING.title -> {
                setDataWorkingInfo(user)
            }
            InformationType.OTHER.title -> {
                setDataOtherInfo(user)
            }
            else -> listInfo
        }

        userInformationAdapter.apply {
            groupDefault = user.groupDefault
            submitList(listInfo)
        }
        // Rebuilt on every call, so later edits start from the user's saved current, permanent and
        // remote addresses.
        addressAttributes = AddressAttributes(
            user.address?.remoteAddress, user.address?.permanentAddress, user.address?.currentAddress
        )
        updateAddressAttributes(addressAttributes)
    }

    fun setDataGeneralInfo(user: User): List<ItemViewHolder<ItemUserInfoData<Any>>> {
        // A null collection gives null and so the no-data text, but an empty list joins to an
        // empty string and shows as blank.
        val listInfoGeneral: MutableList<ItemViewHolder<ItemUserInfoData<Any>>> = mutableListOf(
            createItem(R.string.email, user.email),
            createItem(R.string.slack_id, user.slackId.toString()),
            createItem(
                R.string.phone_number,
                user.phoneNumbers?.joinToString(
                    ", ",
                    transform = InformationFragmentSetDataGeneralInfoListItemClosure
                )
            ),
            createItem(
                R.string.nationality,
                user.userNations?.joinToString(
                    ", ",
                    transform = InformationFragmentSetDataGeneralInfoListItemClosure2
                )
            ),
            createItem(R.string.gender, user.gender),
            createItem(
                R.string.birthday, user.birthday?.toString(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "dd/MM/yyyy"
                )
            ),
            createItem(R.string.individual_code, user.individualCode),
            createItem(R.string.social_insurance_code, user.socialInsuranceCode)
        )

        // The special-mode row is added only when its name is non-empty, and it always comes last.
        if (!user.userSpecialMode?.specialMode?.name.isNullOrEmpty()) {
            listInfoGeneral.add(
                createItem(R.string.user_special_mode, user.userSpecialMode?.specialMode?.name)
            )
        }

        return listInfoGeneral.toList()
    }

    fun setDataWorkingInfo(user: User): List<ItemViewHolder<ItemUserInfoData<Any>>> {
        // The fixed rows use the default view type 2, except the seat row, which uses 3 and
        // carries the whole user as its data.
        val listInfoWorking: MutableList<ItemViewHolder<ItemUserInfoData<Any>>> = mutableListOf(
            createItem(R.string.employee_code, user.employeeCode),
            createItem(
                R.string.start_probation_date, user.startProbationDate?.toString(
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                )
            ),
            createItem(
                R.string.end_probation_date, user.endProbationDate?.toString(
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                )
            ),
            createItem(
                R.string.contract_date, user.contractDate?.toString(
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                )
            ),
            createItem(
                R.string.position, user.namePosition
            ),
            createItem(
                R.string.staff_type, user.nameStaffType
            ),
            createItem(
                R.string.workspace_seat_code, user, viewType = 3
            )
        )
        // One row per group with view type 1, each titled from its group type name; when groups is
        // null the list ends with the seat row.
        user.groups?.let { groups ->
            listInfoWorking.addAll(
                groups.map {
                    createItem(
                        data = it,
                        viewType = 1,
                        title = getString(R.string.group_title_chart, it.groupTypeName)
                    )
                }
            )
        }
        return listInfoWorking
    }

    /**
     * Read-only form of the other section; only the remote address row has a type, 0, the same key
     * updateAddress uses for remote edits.
     */
    fun setDataOtherInfo(user: User): List<ItemViewHolder<ItemUserInfoData<Any>>> {
        val listInfoOther: MutableList<ItemViewHolder<ItemUserInfoData<Any>>> = mutableListOf(
            createItem(R.string.identification_passport, user.identifyInfo?.code),
            createItem(R.string.personal_email, user.generalInfo?.personalEmail),
            createItem(R.string.place_of_birth, user.address?.placeOfBirth),
            createItem(R.string.current_address, user.address?.currentAddress),
            createItem(R.string.permanent_address, user.address?.permanentAddress),
            createItem(R.string.remote_address, user.address?.remoteAddress, type = 0),
            createItem(R.string.vehicle, user.vehicleInfo?.vehicleType),
            createItem(R.string.model, user.vehicleInfo?.model),
            createItem(R.string.license_plate, user.vehicleInfo?.licensePlate),
            createItem(R.string.bank_info, user.bankInfo?.bankName),
            createItem(R.string.account_id, user.bankInfo?.accountId),
            createItem(
                R.string.graduation,
                user.userSchools?.joinToString(
                    ", ",
                    transform = InformationFragmentSetDataOtherInfoClosure
                )
            ),
        )

        return listInfoOther
    }

    /**
     * Editable address rows with hints; the type values 1, -1 and 0 are the keys updateAddress
     * maps to the current, permanent and remote address. Each row passes -1 as its view type.
     */
    fun setDataOtherEdit(user: User): List<ItemViewHolder<ItemUserInfoData<Any>>> {
        val editAddress: MutableList<ItemViewHolder<ItemUserInfoData<Any>>> = mutableListOf(
            createItem(
                R.string.current_address,
                user.address?.currentAddress,
                getString(R.string.enter_current_address),
                1,
                -1
            ),
            createItem(
                R.string.permanent_address,
                user.address?.permanentAddress,
                getString(R.string.enter_permanent_address),
                -1,
                -1
            ),
            createItem(
                R.string.remote_address,
                user.address?.remoteAddress,
                getString(R.string.enter_remote_address),
                0,
                -1
            ),
        )
        return editAddress
    }

    fun setDataProfileInfo(listRecord: List<Record>): List<ItemViewHolder<ItemUserInfoData<Any>>> {
        // Only required records or records already marked as done are listed
        val resultList = listRecord.filter {
            // isRequire is compared with true, so null counts as not required; the status check
            // ignores case, so "Done" also passes.
            it.isRequire == true || it.status.equals("done", true)
        }
        val resultMap = resultList.map {
            // A null record name becomes an empty title, and the record itself becomes the row's
            // data.
            createItem(it.name ?: "", it)
        }
        return resultMap
    }

    fun createItem(
        title: Int,
        data: Any?,
        hint: String? = null,
        type: Int? = null,
        viewType: Int = 2
    ): ItemViewHolder<ItemUserInfoData<Any>> {
        // Resolves the string resource, then passes the call to the String overload.
        return createItem(getString(title), data, hint, type, viewType)
    }

    fun createItem(
        title: String,
        data: Any?,
        hint: String? = null,
        type: Int? = null,
        viewType: Int = 2
    ): ItemViewHolder<ItemUserInfoData<Any>> {
        // Null data becomes the no-data string, so a row's data is never null, while hint and type
        // can stay null.
        return ItemViewHolder(
            itemData = ItemUserInfoData(
                title = title,
                data = data ?: getString(R.string.no_data),
                placeHolder = hint,
                type = type
            ),
            type = viewType
        )
    }

    /**
     * Example: a row with type 1 and the String data "abc" replaces only currentAddress. Data that
     * is not a String becomes null through the safe cast. An unknown type leaves the snapshot
     * unchanged but still calls the callback, and a null argument does nothing.
     */
    fun updateAddress(data: ItemUserInfoData<Any>?) {
        data?.let {
            when (data.type) {
                1 -> {
                    addressAttributes = addressAttributes?.copy(
                        currentAddress = data.data as? String
                    )
                }
                0 -> {
                    addressAttributes = addressAttributes?.copy(
                        remoteAddress = data.data as? String
                    )
                }
                -1 -> {
                    addressAttributes = addressAttributes?.copy(
                        permanentAddress = data.data as? String
                    )
                }
                else -> {}
            }
            updateAddressAttributes(addressAttributes)
        }
    }

    companion object {
        /**
         * The type goes into the arguments bundle that initialize reads, while the badge callback
         * is passed through the constructor.
         */
        fun getInstance(
            informationType: Int,
            setBadgeVisible: (InformationType, Boolean) -> Unit,
        ): InformationFragment {
            return InformationFragment(setBadgeVisible).apply {
                arguments = bundleOf("ARGUMENT_TYPE" to informationType)
            }
        }
    }
}

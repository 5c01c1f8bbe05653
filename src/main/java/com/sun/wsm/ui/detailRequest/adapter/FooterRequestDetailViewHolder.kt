/*
 * Fills the footer of a request-detail screen, turning one request of any of five kinds into
 * labelled rows spread over five lists: a first form, a second form, a general form, evidence
 * attachments and a rejection reason. bind attaches the lazily created adapters to their
 * RecyclerViews and hands the item's data to getObjectRequestType together with five callbacks.
 * Each bindData method builds ItemViewHolder<FormItem> rows, submits them and then shows or hides
 * the matching container. Every path ends in bindRejectionReason. The leave-setting helpers at the
 * bottom build candidate time strings that bindDataOtherRequest uses for its rows.
 */
package com.sun.wsm.ui.detailRequest.adapter

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.load.model.GlideUrl
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.OffHaveSalaryFrom
import com.sun.wsm.data.model.request.OffHaveSalaryTo
import com.sun.wsm.data.model.request.OffNoSalaryFrom
import com.sun.wsm.data.model.request.OffNoSalaryTo
import com.sun.wsm.data.model.request.OffPoint
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.Replacement
import com.sun.wsm.data.model.request.RequestDayOffType
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.request.WorkingDate
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.databinding.ItemRequestDetailFooterBinding
import com.sun.wsm.util.extension.toAmPm
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.extension.getDetailRequestMinutesFormat
import com.sun.wsm.util.getObjectRequestType
import com.sun.wsm.util.getValueLeaveSetting
import com.sun.wsm.util.getValueLeaveSettingByCode
import com.sun.wsm.util.type.CompensationKindType
import okhttp3.internal.toImmutableList
import java.util.Date
import java.util.Locale

/**
 * Holds the leave-request settings list, used to match an OtherRequest's setting, and the holiday
 * flag passed to the overtime hour calculation. Its five adapters are created lazily, so each one
 * is built on first use and then kept for the life of this holder.
 */
class FooterRequestDetailViewHolder(
    private val leaveRequestSettings: List<LeaveRequestSetting>?,
    private val requestDateIsHoliday: Boolean,
    val viewBinding: ItemRequestDetailFooterBinding,
    private val onEvidenceClick: (glideUrl: GlideUrl) -> Unit
) :
    BaseViewHolder<ItemViewHolder<Any>, ItemRequestDetailFooterBinding>(viewBinding) {
    /**
     * Created on first access from the initializer object passed to lazy. It only ever receives
     * the single reject-reason row that bindRejectionReason builds.
     */
    val rejectReasonAdapter: FormRequestDetailAdapter by lazy(
        FooterRequestDetailViewHolderRejectReasonAdapterClosure2
    )
    /**
     * Filled by every bindData method: paid leave, seniority off, other-request times, overtime
     * times or remote working dates.
     */
    val firstFormRequestDetailAdapter: FormRequestDetailAdapter by lazy(
        FooterRequestDetailViewHolderFirstFormRequestDetailAdapterClosure2
    )
    /**
     * Only bindDataOffRequest submits to this adapter, passing the unpaid-leave rows.
     */
    val secondFormRequestDetailAdapter: FormRequestDetailAdapter by lazy(
        FooterRequestDetailViewHolderSecondFormRequestDetailAdapterClosure2
    )
    /**
     * Receives the total, reason and custom-field rows from the off-request and seniority paths.
     */
    val generalFormRequestDetailAdapter: FormRequestDetailAdapter by lazy(
        FooterRequestDetailViewHolderGeneralFormRequestDetailAdapterClosure2
    )

    /**
     * Unlike the other four, this adapter is built here with the primary colour and
     * onEvidenceClick, so tapping an attachment passes its GlideUrl back to the owner of this
     * holder.
     */
    val evidenceDetailAdapter: FormRequestDetailAdapter by lazy {
        FormRequestDetailAdapter(R.color.colorPrimary, onEvidenceClick)
    }

    /**
     * The adapters are attached again on every bind, so a recycled holder keeps its lists tied to
     * the same adapter instances. setHasFixedSize tells each RecyclerView that adapter content
     * changes do not change its size.
     */
    override fun bind(item: ItemViewHolder<Any>) {
        viewBinding.rejectionReasonRecyclerview.apply {
            setHasFixedSize(true)
            adapter = rejectReasonAdapter
        }

        viewBinding.firstFooterOffRequestDetailRecyclerview.apply {
            setHasFixedSize(true)
            adapter = firstFormRequestDetailAdapter
        }

        viewBinding.secondFooterOffRequestDetailRecyclerview.apply {
            setHasFixedSize(true)
            adapter = secondFormRequestDetailAdapter
        }

        viewBinding.generalFooterRecyclerview.apply {
            setHasFixedSize(true)
            adapter = generalFormRequestDetailAdapter
        }

        viewBinding.evidenceFooterOffRequestDetailRecyclerview.apply {
            setHasFixedSize(true)
            adapter = evidenceDetailAdapter
        }

        // The item's data is passed untyped with five callbacks that each close over this holder,
        // and getObjectRequestType decides which of them runs.
        getObjectRequestType(
            item.itemData,
            FooterRequestDetailViewHolderBindClosure4(this),
            FooterRequestDetailViewHolderBindClosure5(this),
            FooterRequestDetailViewHolderBindClosure2(this),
            FooterRequestDetailViewHolderBindClosure3(this),
            FooterRequestDetailViewHolderBindClosure6(this)
        )
    }

    /**
     * The first list is built only from the paid-leave fields, and the second list only from the
     * unpaid-leave fields, in bindDataUnpaidDayOff.
     */
    fun bindDataOffRequest(offRequest: OffRequest) {
        val firstFormItem = mutableListOf<ItemViewHolder<FormItem>>()
        val secondFormItem = mutableListOf<ItemViewHolder<FormItem>>()
        viewBinding.run {
            // The whole off-request footer is skipped when totalDayOff is empty, so no container
            // or reject reason is touched in that case.
            if (offRequest.totalDayOff.isNotEmpty()) {
                /** First form item */
                firstTitleFooterRequestDetailTextview.setText(R.string.paid_leave)
                val offHaveSalaryFrom: OffHaveSalaryFrom? = offRequest.offHaveSalaryFrom
                val offHaveSalaryTo: OffHaveSalaryTo? = offRequest.offHaveSalaryTo

                // Each end of the range is a date plus a session label from toAmPm. A null part is
                // passed to getString as null, not left out.
                val timeStart: String = context.getString(
                    R.string.request_time_space,
                    offHaveSalaryFrom?.offPaidFrom?.toStringDefaultDate(context),
                    offHaveSalaryFrom?.paidFromPeriod?.toAmPm(context)
                )

                val timeEnd = context.getString(
                    R.string.request_time_space,
                    offHaveSalaryTo?.offPaidTo?.toStringDefaultDate(context),
                    offHaveSalaryTo?.paidToPeriod?.toAmPm(context)
                )
                firstFormItem.apply {
                    add(ItemViewHolder(FormItem(R.string.from, content = timeStart)))
                    add(ItemViewHolder(FormItem(R.string.to, content = timeEnd)))
                    val items = offRequest.requestDayOffTypes
                    // The annual-leave row appears when there are no day-off types, or when normal
                    // days are non-zero. For example, with one typed entry and numberDayOffNormal
                    // 0.0, only the typed row is shown.
                    if (items.isNullOrEmpty() || offRequest.numberDayOffNormal != 0.0) {
                        add(
                            ItemViewHolder(
                                FormItem(
                                    title = R.string.label_annual_leave,
                                    content = offRequest.numberDayOffNormal.toString(),
                                )
                            )
                        )
                    }
                    // Typed entries use titleString instead of a string resource, because their
                    // labels come from the data.
                    items?.forEach { item ->
                        add(
                            ItemViewHolder(
                                FormItem(title = null, titleString = item.name, content = item.numberDayOff)
                            )
                        )
                    }
                }

                // The paid form is submitted and shown only when a paid start date exists. The
                // container is only ever set visible here, never hidden.
                if (!offRequest.offHaveSalaryFrom?.offPaidFrom.isNullOrBlank()) {
                    firstFormRequestDetailAdapter.submitList(firstFormItem.toList())
                    if (firstFormItem.isNotEmpty()) {
                        constraintFirstFooter.visibility = View.VISIBLE
                    }
                }

                /** Second form item */
                secondTitleFooterRequestDetailTextview.setText(R.string.unpaid_leave)
                // Appends the unpaid From, To and count rows to secondFormItem. The list is
                // submitted only when an unpaid start date is present.
                bindDataUnpaidDayOff(offRequest, secondFormItem)
                if (!offRequest.offNoSalaryFrom?.offFrom.isNullOrEmpty()) {
                    secondFormRequestDetailAdapter.submitList(secondFormItem.toList())
                    if (secondFormItem.isNotEmpty()) {
                        constraintSecondFooter.visibility = View.VISIBLE
                    }
                }

                /** General form item */
                val thirdFormItem: MutableList<ItemViewHolder<FormItem>> = mutableListOf(
                    ItemViewHolder(
                        FormItem(
                            title = R.string.total_number_day_off,
                            content = offRequest.totalDayOff
                        )
                    ),
                )
                // The replacement row is added only when the name is non-null and non-blank.
                val replacements: Replacement? = offRequest.replacement
                if (replacements?.name?.isNotBlank() == true) {
                    thirdFormItem.add(
                        ItemViewHolder(
                            FormItem(
                                title = R.string.replacement,
                                content = replacements.name
                            )
                        )
                    )
                }
                // Reason uses reasonContent rather than content, so the adapter gets it in a
                // separate field.
                thirdFormItem.add(ItemViewHolder(FormItem(title = R.string.reason, reasonContent = offRequest.reason)))

                // Custom fields are taken from the same requestDayOffTypes list that feeds the
                // typed leave rows above.
                val customFields = offRequest.requestDayOffTypes
                if (customFields != null) {
                    // One row per custom field, with all its values joined
                    customFields.flatMap { it.customFieldValues }
                        .groupBy { it.customFieldId }
                        .forEach { (_, values) ->
                            var title = values.first().title ?: ""
                            // The title comes from the first value of each group, so required-ness
                            // and title are judged from that entry alone. A missing title becomes
                            // an empty string before formatting.
                            if (values.first().isRequired == true) {
                                title = context.getString(R.string.title_required, title)
                            }
                            // Null values are dropped before joining. For example, the values "A",
                            // null and "B" give "A, B". A group whose values are all null gives an
                            // empty string.
                            val value = values.mapNotNull { it.value }.joinToString(", ")
                            thirdFormItem.add(
                                ItemViewHolder(
                                    FormItem(
                                        title = null,
                                        titleString = title,
                                        content = value,
                                        isNeedToFormatNumber = false
                                    )
                                )
                            )
                        }
                }
                // The general list always has at least the total and reason rows, so it is never
                // submitted empty here.
                generalFormRequestDetailAdapter.submitList(thirdFormItem.toList())

                // Each attachment becomes one evidence row carrying its GlideUrl. The container is
                // hidden outright when there are none, so old evidence does not stay visible.
                if (offRequest.attachments.isNullOrEmpty().not()) {
                    viewBinding.evidenceTitleFooterRequestDetailTextview.setText(context.getString(R.string.evidence))
                    viewBinding.constraintEvidenceFooter.visible()
                    evidenceDetailAdapter.submitList(offRequest.attachments?.map { ItemViewHolder(it.glideUrl) })
                } else {
                    viewBinding.constraintEvidenceFooter.gone()
                }
                /** Expected rejectsReason form item */
                bindRejectionReason(offRequest.rejectionReason)
            }
        }
    }

    /**
     * Mirrors the paid-leave part of bindDataOffRequest but only fills the first and general
     * forms. A zero numberDayOff skips the whole footer.
     */
    fun bindDataSeniorityOffRequest(seniorityOffRequest: SeniorityOffRequest) {
        val firstFormItem = mutableListOf<ItemViewHolder<FormItem>>()
        viewBinding.run {
            if (seniorityOffRequest.numberDayOff != 0f) {
                /** First form item */
                firstTitleFooterRequestDetailTextview.setText(R.string.seniority_off)

                val offPointFrom: OffPoint? = seniorityOffRequest.offFrom
                val offPointTo: OffPoint? = seniorityOffRequest.offTo

                val timeStart: String = context.getString(
                    R.string.request_time_space,
                    offPointFrom?.date?.toStringDefaultDate(context),
                    offPointFrom?.session?.toAmPm(context)
                )

                val timeEnd = context.getString(
                    R.string.request_time_space,
                    offPointTo?.date?.toStringDefaultDate(context),
                    offPointTo?.session?.toAmPm(context)
                )
                firstFormItem.apply {
                    add(ItemViewHolder(FormItem(R.string.from_seniority, content = timeStart)))
                    add(ItemViewHolder(FormItem(R.string.to_seniority, content = timeEnd)))
                    // The Float is shown through toString, so 1.5f shows as "1.5" and 2f shows as
                    // "2.0".
                    add(ItemViewHolder(FormItem(R.string.number_of_seniority_off, content = seniorityOffRequest.numberDayOff.toString())))
                }

                // As with paid leave, the first form is submitted only when a start date exists.
                if (!seniorityOffRequest.offFrom?.date.isNullOrBlank()) {
                    firstFormRequestDetailAdapter.submitList(firstFormItem.toList())
                    if (firstFormItem.isNotEmpty()) {
                        constraintFirstFooter.visibility = View.VISIBLE
                    }
                }

                /** General form item */
                val formItem: MutableList<ItemViewHolder<FormItem>> = mutableListOf(
                    ItemViewHolder(
                        FormItem(
                            title = R.string.total_number_day_off,
                            content = seniorityOffRequest.numberDayOff.toString()
                        )
                    ),
                )

                // Only total and reason go into the general list here; there are no replacement,
                // custom-field or evidence rows.
                formItem.add(ItemViewHolder(FormItem(title = R.string.reason_seniority, reasonContent = seniorityOffRequest.reason)))

                generalFormRequestDetailAdapter.submitList(formItem.toList())
                /** Expected rejectsReason form item */
                bindRejectionReason(seniorityOffRequest.rejectionReason)
            }
        }
    }

    /**
     * Appends rows to the caller's list instead of returning one, so secondFormItem must be the
     * list the caller later submits.
     */
    fun bindDataUnpaidDayOff(offRequest: OffRequest, secondFormItem: MutableList<ItemViewHolder<FormItem>>) {
        val offNoSalaryFrom: OffNoSalaryFrom? = offRequest.offNoSalaryFrom
        val offNoSalaryTo: OffNoSalaryTo? = offRequest.offNoSalaryTo

        // Uses R.string.requestTime, a different format from the request_time_space used for the
        // paid range.
        val timeStart = context.getString(
            R.string.requestTime,
            offNoSalaryFrom?.offFrom?.toStringDefaultDate(context),
            offNoSalaryFrom?.offFromPeriod?.toAmPm(context)
        )
        val timeEnd = context.getString(
            R.string.requestTime,
            offNoSalaryTo?.offTo?.toStringDefaultDate(context),
            offNoSalaryTo?.offToPeriod?.toAmPm(context)
        )
        secondFormItem.apply {
            add(ItemViewHolder(FormItem(R.string.from, content = timeStart)))
            add(ItemViewHolder(FormItem(R.string.to, content = timeEnd)))
            // The unpaid count is derived only when day-off types are present; without them only
            // the From and To rows are added.
            offRequest.requestDayOffTypes?.let { requestDayOffType ->
                val totalPaid = getTotalPaidRequestOff(requestDayOffType)
                val totalUnpaid =
                    ((offRequest.totalDayOff.split(" ").first().toDouble() - totalPaid - offRequest.numberDayOffNormal))
                add(
                    ItemViewHolder(
                        FormItem(
                            title = R.string.number_day_off,
                            content = totalUnpaid.toString(),
                        )
                    )
                )
            }
        }
    }

    /**
     * Sums getNumberDayOff over all entries as doubles. An empty list gives 0.0, and entries of 1
     * and 0.5 give 1.5.
     */
    fun getTotalPaidRequestOff(list: List<RequestDayOffType>): Double {
        var total = 0.0
        list.forEach { item ->
            total += item.getNumberDayOff().toDouble()
        }
        return total
    }

    /**
     * Builds only the first form for a generic request. The second and general containers follow
     * whatever their adapters already hold, through checkVisibleGeneralAndSecondFooter.
     */
    fun bindDataOtherRequest(otherRequest: OtherRequest) {
        viewBinding.run {
            firstTitleFooterRequestDetailTextview.text = otherRequest.leaveRequestSetting?.name
            // The compensation line takes its date from compensationTo, with the from and to hours
            // placed after it.
            val time: String = context.getString(
                R.string.compensation_request_2,
                otherRequest.compensation?.compensationTo?.toStringDefaultDate(context),
                otherRequest.compensation?.compensationFrom?.toStringDefaultHours(),
                otherRequest.compensation?.compensationTo?.toStringDefaultHours()
            )
            // A swap request shows the request date with its swap minutes. Otherwise the time text
            // comes from getStringLeaveSettingTime, and it is null when the request has no leave
            // setting.
            val swapTime = if (otherRequest.swapType.isNullOrEmpty().not()) {
                otherRequest.requestDate?.toStringDefaultDate(context)?.let { getDetailRequestMinutesFormat(it, otherRequest.swapMinutes.toString(), context) }
            } else {
                otherRequest.leaveRequestSetting?.let { item ->
                    getStringLeaveSettingTime(item, otherRequest.checkInTime, otherRequest.checkOutTime)
                }
            }
            val otherFormItem = mutableListOf<ItemViewHolder<FormItem>>()
            // When the request's setting cannot be resolved against leaveRequestSettings, the only
            // row is built from the setting's code. Its title and content may both be null if the
            // code lookup returns null.
            if (otherRequest.leaveRequestSetting?.getValueLeaveSetting(leaveRequestSettings?.toMutableList()) == null) {
                val leaveSettingTimeByCode = getLeaveSettingTimeByCode(
                    otherRequest.checkInTime,
                    otherRequest.checkOutTime,
                    otherRequest.leaveRequestSetting?.code
                )
                otherFormItem.add(
                    ItemViewHolder(
                        FormItem(
                            title = leaveSettingTimeByCode?.first,
                            content = leaveSettingTimeByCode?.second
                        )
                    )
                )
            }
            // The same lookup is repeated here, so only one of this block and the fallback above
            // adds rows.
            otherRequest.leaveRequestSetting?.getValueLeaveSetting(leaveRequestSettings?.toMutableList())
                ?.let { leaveRequestSetting ->
                    val titleFirstFormItem = when (leaveRequestSetting.trackingTimeType) {
                        "checkin" -> if (otherRequest.swapType.isNullOrEmpty().not()) {
                            when (otherRequest.swapType) {
                                "swap_unpaid" -> R.string.unpaid_leave
                                "swap_paid" -> R.string.label_annual_leave
                                "swap_woman" -> R.string.woman_mode
                                else -> R.string.woman_mode
                            }
                        } else R.string.time_checkin

                        "checkout" -> R.string.time_checkout
                        "both" -> R.string.time_request
                        else -> R.string.time_request
                    }
                    otherFormItem.apply {
                        add(
                            ItemViewHolder(
                                FormItem(
                                    title = titleFirstFormItem,
                                    content = swapTime
                                )
                            )
                        )
                        // The compensation row and the reason row below both depend on
                        // compensationKind. Here it is compared with the literal "is_require";
                        // below, with CompensationKindType.IS_REQUIRE.value.
                        if (leaveRequestSetting.compensationKind == "is_require") {
                            add(
                                ItemViewHolder(
                                    FormItem(
                                        title = R.string.time_compensation,
                                        content = time
                                    )
                                )
                            )
                        }
                        if (otherRequest.isCombineWO) {
                            add(
                                ItemViewHolder(
                                    FormItem(
                                        title = R.string.combine_women_only_form,
                                        content = String.format(context.getString(R.string.minutes), otherRequest.minutesCombineWO)
                                    )
                                )
                            )
                        }
                        if (leaveRequestSetting.compensationKind == CompensationKindType.IS_REQUIRE.value) {
                            add(
                                ItemViewHolder(
                                    FormItem(
                                        title = R.string.reason,
                                        reasonContent = otherRequest.reason
                                    )
                                )
                            )
                        }
                    }
                }
            firstFormRequestDetailAdapter.submitList(otherFormItem.toList())
            // Visibility follows the adapter's itemCount after submitList, so an empty list hides
            // the first container.
            constraintFirstFooter.isVisible =
                firstFormRequestDetailAdapter.itemCount > 0
            checkVisibleGeneralAndSecondFooter()
            bindRejectionReason(otherRequest.rejectionReason)
        }
    }

    fun bindDataOvertimeRequest(overtimeRequest: OvertimeRequest) {
        viewBinding.run {
            firstTitleFooterRequestDetailTextview.setText(R.string.overtime)
            // Each overtime group is turned into text by the transform object, with one group per
            // line.
            val otFor = overtimeRequest.groups.joinToString(
                separator = "\n",
                transform = FooterRequestDetailViewHolderBindDataOvertimeRequestOtForClosure1x1x1
            )
            // The literal "%icon%" is passed as a format argument. The rows built from this string
            // also set spannableDrawable to ic_to.
            val requestedTime = context.getString(
                R.string.ot_time_format_with_date,
                overtimeRequest.fromTime?.toStringDefaultDate(context),
                overtimeRequest.fromTime?.toString("HH:mm"),
                "%icon%",
                overtimeRequest.endTime?.toString("HH:mm"),
                overtimeRequest.numberHoursRequest.toString()
            )
            // Finds the user's own copy of the request's workspace by id. It is null when the
            // request has no workspace, the user has no workspaces or no id matches. Its first
            // shift, or null, feeds getOTTimeHour.
            val currentWorkspace: Workspace? =
                overtimeRequest.workspace?.let { currentValue ->
                    overtimeRequest.user?.workspaces?.find { it.id == currentValue.id }
                }
            // Three cases: both actual times "N/A" gives the bare format with no date. Exactly one
            // "N/A" adds the date but no hour count. Neither "N/A" adds the date and the computed
            // hours.
            val actualTime: String = if (overtimeRequest.actualTime?.actualFromTime == "N/A" || overtimeRequest.actualTime?.actualEndTime == "N/A") {
                if (overtimeRequest.actualTime?.actualFromTime == "N/A" && overtimeRequest.actualTime?.actualEndTime == "N/A") {
                    context.getString(
                        R.string.ot_time_format,
                        overtimeRequest.actualTime?.actualFromTime,
                        "%icon%",
                        overtimeRequest.actualTime?.actualEndTime
                    )
                } else {
                    context.getString(
                        R.string.ot_time_format_with_date_no_hour,
                        overtimeRequest.fromTime?.toStringDefaultDate(context),
                        overtimeRequest.actualTime?.actualFromTime,
                        "%icon%",
                        overtimeRequest.actualTime?.actualEndTime
                    )
                }
            } else {
                context.getString(
                    R.string.ot_time_format_with_date,
                    overtimeRequest.fromTime?.toStringDefaultDate(context),
                    overtimeRequest.actualTime?.actualFromTime,
                    "%icon%",
                    overtimeRequest.actualTime?.actualEndTime,
                    String.format(
                        Locale.ENGLISH,
                        "%.3f",
                        overtimeRequest.getOTTimeHour(currentWorkspace?.shifts?.firstOrNull(), requestDateIsHoliday)
                    ).toDouble().toString()
                )
            }
            val timeFromTo = mutableListOf(
                ItemViewHolder(
                    FormItem(
                        title = R.string.ot_for,
                        content = otFor
                    )
                ),
                ItemViewHolder(
                    FormItem(
                        title = R.string.requested_time,
                        content = requestedTime,
                        spannableDrawable = R.drawable.ic_to
                    )
                ),
                ItemViewHolder(
                    FormItem(
                        title = R.string.actual_time,
                        content = actualTime,
                        spannableDrawable = R.drawable.ic_to
                    )
                )
            )
            // isBlank() == false is true only for a non-null, non-blank name, so a missing reason
            // group adds no row.
            overtimeRequest.reasonOTType?.let { reason ->
                if (reason.name?.isBlank() == false) {
                    timeFromTo.add(ItemViewHolder(FormItem(title = R.string.group_of_reasons, content = reason.name)))
                }
            }
            // The detailed explanation row is always added, even when the explanation is null.
            timeFromTo.add(ItemViewHolder(FormItem(title = R.string.detailed_explanation, reasonContent = overtimeRequest.detailedExplanation)))
            firstFormRequestDetailAdapter.submitList(timeFromTo.toImmutableList())
            constraintFirstFooter.isVisible =
                firstFormRequestDetailAdapter.itemCount > 0
            checkVisibleGeneralAndSecondFooter()
            bindRejectionReason(overtimeRequest.rejectionReason)
        }
    }

    fun bindDataRemoteRequest(remoteRequest: RemoteRequest) {
        val firstFormItem = mutableListOf<ItemViewHolder<FormItem>>()

        viewBinding.apply {
            // The first form's title depends only on isAtHome.
            firstTitleFooterRequestDetailTextview.text = if (remoteRequest.isAtHome) {
                context.getString(R.string.at_home)
            } else {
                context.getString(R.string.required_location)
            }
            remoteRequest.workplace?.let { workplace ->
                if (workplace.isNotBlank()) {
                    firstFormItem.add(ItemViewHolder(FormItem(title = R.string.workplace, content = remoteRequest.workplace, isNeedToFormatNumber = false)))
                }
            }

            // Adds one row per working date. The date is parsed as dd/MM/yyyy and reformatted; if
            // parsing fails, null is passed into the format.
            remoteRequest.workingDates.forEach { date: WorkingDate ->
                val timeValue = if (date.reason.isBlank()) {
                    String.format(
                        context.getString(R.string.time_request_format),
                        date.timeIn,
                        date.timeOut,
                        date.date.toDate("dd/MM/yyyy")?.toStringDefaultDate(context),
                        date.reason
                    )
                } else {
                    String.format(
                        context.getString(R.string.time_request_format_with_reason),
                        date.timeIn,
                        date.timeOut,
                        date.date.toDate("dd/MM/yyyy")?.toStringDefaultDate(context),
                        date.reason
                    )
                }
                firstFormItem.add(ItemViewHolder(FormItem(title = R.string.time_request, content = timeValue)))
            }
            firstFormRequestDetailAdapter.submitList(firstFormItem.toList())
            constraintFirstFooter.isVisible =
                firstFormRequestDetailAdapter.itemCount > 0
            checkVisibleGeneralAndSecondFooter()
            bindRejectionReason(remoteRequest.rejectionReason)
        }
    }

    /**
     * Shows each of the second and general containers only when its adapter currently holds rows.
     * The three paths that call this do not submit to those adapters themselves.
     */
    fun checkVisibleGeneralAndSecondFooter() {
        viewBinding.run {
            constraintSecondFooter.isVisible =
                secondFormRequestDetailAdapter.itemCount > 0
            constraintGeneral.isVisible =
                generalFormRequestDetailAdapter.itemCount > 0
        }
    }

    /**
     * A non-blank reason becomes a single row and shows the container; a null or blank reason
     * hides it, so a stale reason from a recycled holder is cleared.
     */
    fun bindRejectionReason(reason: String?) {
        viewBinding.run {
            if (!reason.isNullOrBlank()) {
                rejectReasonAdapter.submitList(listOf(ItemViewHolder(FormItem(title = R.string.reason_reject, reasonContent = reason))))
                constraintRejectReason.visible()
            } else constraintRejectReason.gone()
        }
    }

    /**
     * Prepares three candidate strings: the start date and time, the end date and time, and the
     * start date with both hours. It hands them to getValueLeaveSetting with a copy of
     * leaveRequestSettings, and the string that comes back becomes the content of the first row
     * for a non-swap request.
     */
    fun getStringLeaveSettingTime(leaveRequestSetting: LeaveRequestSetting, date: Date?, endTime: Date?): String? {
        return leaveRequestSetting.getValueLeaveSetting(
            leaveRequestSettings?.toMutableList(),
            context.getString(
                R.string.time_leave_request,
                date?.toStringDefaultDate(context),
                date?.toStringDefaultHours()
            ),
            context.getString(
                R.string.time_leave_request,
                endTime?.toStringDefaultDate(context),
                endTime?.toStringDefaultHours()
            ),
            context.getString(
                R.string.compensation_request_2,
                date?.toStringDefaultDate(context),
                date?.toStringDefaultHours(),
                endTime?.toStringDefaultHours()
            )
        )
    }

    /**
     * Pairs each candidate text with its title resource: check-in, check-out and time-off.
     * getValueLeaveSettingByCode then returns one pair, or null, from the setting's code. This is
     * only used when the setting itself could not be resolved.
     */
    fun getLeaveSettingTimeByCode(start: Date?, end: Date?, leaveRequestSettingCode: String?): Pair<Int, String>? {
        return getValueLeaveSettingByCode(
            leaveRequestSettingCode,
            R.string.check_in_time to context.getString(
                R.string.time_leave_request,
                start?.toStringDefaultDate(context),
                start?.toStringDefaultHours()
            ),
            R.string.check_out_time to context.getString(
                R.string.time_leave_request,
                end?.toStringDefaultDate(context),
                end?.toStringDefaultHours()
            ),
            R.string.time_off to context.getString(
                R.string.time_leave_request_2,
                start?.toStringDefaultDate(context),
                start?.toStringDefaultHours(),
                end?.toStringDefaultHours()
            ),
        )
    }

    companion object
}

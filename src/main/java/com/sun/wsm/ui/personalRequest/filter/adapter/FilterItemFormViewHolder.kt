/*
 * Shows one filter row whose value is either a month or one choice from a list of options, and
 * reports every edit through updateData as a new FilterItem copy instead of changing the bound
 * item. The click listeners are set once in init and read the item that bind last stored, so they
 * always act on the row currently shown. Tapping the field opens a month picker or an option
 * dialog depending on pickType, and the right button clears the value. The row only changes on
 * screen after its owner binds the copy passed to updateData.
 */
package com.sun.wsm.ui.personalRequest.filter.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemFormBinding
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.showMonthPickerAlertDialog
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import java.util.Calendar

class FilterItemFormViewHolder(
    private val viewBinding: ItemFormBinding,
    private val updateData: ((FilterItem) -> Unit)?
) : BaseViewHolder<ItemViewHolder<FilterItem>, ItemFormBinding>(viewBinding) {

    /**
     * Null until the first bind, so taps before that do nothing.
     */
    private var data: ItemViewHolder<FilterItem>? = null

    init {
        viewBinding.run {
            // pickType 1 picks a month, any other value picks one of the listed options
            contentFormTextView.setOnClickListener {
                data?.let {
                    if (it.itemData.pickType == 1)
                        showDatePickerDialog(it.itemData)
                    else
                        showAlertDialog(it)
                }
            }
            rightImageButton.setOnClickListener {
                data?.let {
                    if (it.itemData.pickType == 1)
                        // An empty selectMonth is blank, so the next bind shows the default text
                        // and hides this button.
                        updateData?.invoke(it.itemData.copy(selectMonth = ""))
                    else {
                        // Every option is deselected, so the find in bind returns null and the row
                        // falls back to its default text.
                        val newListOption = it.itemData.listOption.map { item ->
                            item.copy(isSelected = false)
                        }
                        updateData?.invoke(it.itemData.copy(listOption = newListOption))
                    }
                }
            }
        }
    }

    override fun bind(item: ItemViewHolder<FilterItem>) {
        data = item
        // For pickType 1 this is selectMonth; otherwise it is the name of the first selected
        // option, or null when none is selected.
        val content =
            item.itemData.listOption
                .find { it.isSelected }
                .run {
                    if (item.itemData.pickType == 1) {
                        item.itemData.selectMonth
                    } else {
                        this?.name
                    }
                }
        // Null or blank content shows the default text in the light colour; a real value shows in
        // the primary colour.
        if (!content.isNullOrBlank()) {
            viewBinding.contentFormTextView.text = content
            viewBinding.contentFormTextView.setTextColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.colorPrimary
                )
            )
        } else {
            viewBinding.contentFormTextView.text = item.itemData.default
            viewBinding.contentFormTextView.setTextColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.colorTextLight
                )
            )
        }
        viewBinding.titleFormTextView.text = item.itemData.title
        // The clear button is shown only when there is something to clear.
        viewBinding.rightImageButton.isVisible = !content.isNullOrBlank()
    }

    fun showAlertDialog(item: ItemViewHolder<FilterItem>) {
        val mContext = viewBinding.root.context
        mContext.showItemsAlertDialog(
            item.itemData.listOption.map {
                AlertDialogItem(
                    title = it.name,
                    selected = it.isSelected,
                    id = it.id
                )
            }
        ) {
            title(item.itemData.title)
            leftButton(mContext.getString(R.string.cancel))
            rightButton(mContext.getString(R.string.apply)) { itemRight ->
                val newListOption =
                    item.itemData.listOption.map {
                        // The confirmed option is selected and each other selected option is
                        // cleared, so at most one option stays selected. Options that are already
                        // unselected are reused as they are.
                        if (it.id == itemRight.id) {
                            it.copy(isSelected = true)
                        } else {
                            if (it.isSelected) {
                                it.copy(isSelected = false)
                            } else
                                it
                        }
                    }
                updateData?.invoke(item.itemData.copy(listOption = newListOption))
            }
        }
    }

    fun showDatePickerDialog(item: FilterItem) {
        val mContext = viewBinding.root.context
        val calendar = getCalendar()

        // The picker opens at the saved month, or at initMonth when the saved month does not
        // parse. If neither parses, it opens at the date that getCalendar returned.
        item.selectMonth.toDate("MM/yyyy")?.let {
            calendar.time = it
        } ?: run {
            item.initMonth.toDate("MM/yyyy")?.let {
                calendar.time = it
            }
        }

        mContext.showMonthPickerAlertDialog(
            calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.MONTH],
            calendar[Calendar.YEAR],
        ) {
            title(mContext.getString(R.string.month))
            leftButton(mContext.getString(R.string.cancel))
            // The picker's month is zero-based like Calendar.MONTH, so it is shifted by one before
            // formatting. For example, a picked month of 0 is passed to the month format as 1.
            rightButton(mContext.getString(R.string.apply)) { _, month, year ->
                updateData?.invoke(
                    item.copy(
                        selectMonth = mContext.getString(
                            R.string.format_text_mm_yyyy,
                            mContext.getString(R.string.format_month_number, (month + 1)),
                            year.toString()
                        )
                    )
                )
            }
        }
    }
}

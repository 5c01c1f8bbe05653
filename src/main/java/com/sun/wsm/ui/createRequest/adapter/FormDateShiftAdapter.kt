/*
 * Each row of this RecyclerView adapter shows a titled date field and an AM/PM switch for a leave
 * form. bind caches the row data and sets the row's enablement, background, icon tint and switch
 * position. The listeners are registered once in init and read the currently bound item when an
 * event fires, so a recycled holder reports for the row it now shows. A picked date goes to
 * onDatePicked and a switch change goes to onShiftChange, each with a TypeCalendarFormOff chosen
 * from the item's type (1 gives a FROM value, 2 a TO value) and from whether isHaveSalary is true.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemDateShiftBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItemDateShift
import com.sun.wsm.util.showCalendarDialog
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.TypeCalendarFormOff
import com.sun.wsm.util.widget.switcher.SwitchText
import java.util.Date
import java.util.Locale

/**
 * Both callbacks are handed to every ViewHolder created, and neither fires for items whose type is
 * neither 1 nor 2.
 */
class FormDateShiftAdapter(
    val onDatePicked: (Date, TypeCalendarFormOff) -> Unit,
    val onShiftChange: (String, TypeCalendarFormOff) -> Unit
) : BaseAdapter(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<FormItemDateShift>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<FormItemDateShift>,
                newItem: ItemViewHolder<FormItemDateShift>
            ): Boolean {
                // Compares the whole itemData, so whether two rows count as the same item depends
                // on how FormItemDateShift defines equality.
                return oldItem.itemData == newItem.itemData
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = inflateViewBinding(ItemDateShiftBinding::inflate, parent)
        return ViewHolder(
            viewBinding,
            onDatePicked,
            onShiftChange
        )
    }

    class ViewHolder(
        val viewBinding: ItemDateShiftBinding,
        val onDatePicked: (Date, TypeCalendarFormOff) -> Unit,
        val onShiftChange: (String, TypeCalendarFormOff) -> Unit
    ) : BaseViewHolder<ItemViewHolder<FormItemDateShift>, ItemDateShiftBinding>(viewBinding) {
        /**
         * Cached copy of the bound data that the switch listener passes to handleSwitchChange; it
         * matches item only because bind sets both.
         */
        private var itemData: FormItemDateShift? = null

        override fun bind(item: ItemViewHolder<FormItemDateShift>) {
            super.bind(item)
            itemData = item.itemData
            // The text halves are enabled only when isLockSwitch is exactly false, so a locked row
            // greys out both halves.
            viewBinding.switchAmPm.binding.textLeft.isEnabled = itemData?.isLockSwitch == false
            viewBinding.switchAmPm.binding.textRight.isEnabled = itemData?.isLockSwitch == false
            // An enabled row uses its own iconTint and a white bordered background, while a
            // disabled row is forced to the grey400 tint and grey100 background.
            val (tint, src) = if (item.itemData.enable) item.itemData.iconTint to R.drawable.bg_white_border_gray400_radius_4
            else R.color.colorGrey400 to R.drawable.bg_grey100_border_gray400_radius_4

            bindDate(item.itemData.date, src, tint)
            viewBinding.switchAmPm.updateStateToggle(
                if (item.itemData.isOnAM) SwitchText.Position.LEFT else SwitchText.Position.RIGHT
            )
            // The switch can stay usable on a disabled row when isEnableSwitchHalfDayOff is true.
            viewBinding.switchAmPm.enable = item.itemData.enable || item.itemData.isEnableSwitchHalfDayOff

            viewBinding.textTitle.text = context.getText(item.itemData.title)
        }

        fun isEnable(): Boolean {
            return this.item?.itemData?.enable ?: false
        }

        fun isEnableSwitchHalfDayOff(): Boolean {
            return this.item?.itemData?.isEnableSwitchHalfDayOff ?: false
        }

        fun bindDate(date: Date?, src: Int, tint: Int) {
            viewBinding.apply {
                textDate.setBackgroundResource(src)
                // MULTIPLY blends the resolved colour into the calendar icon, so tint must be a
                // colour resource id.
                imageDate.setColorFilter(
                    ContextCompat.getColor(context, tint), PorterDuff.Mode.MULTIPLY
                )
                // A null date shows the placeholder instead of a formatted date.
                textDate.text = date?.toStringDefaultDate(context) ?: "--/--/----"
            }
        }


        init {
            viewBinding.textDate.setOnUnMultiClickListener {
                // The date is read at click time, not captured here, so the dialog opens on the
                // date of the row currently bound.
                if (isEnable()) this.showDatePicker(this.item?.itemData?.date)
            }
            viewBinding.switchAmPm.setOnChangeListener { text, _ ->
                if (isEnable() || isEnableSwitchHalfDayOff()) this.handleSwitchChange(text, itemData)
            }
        }

        fun showDatePicker(date: Date?) =
            viewBinding.root.context.let { context ->
                viewBinding.root.context.showCalendarDialog {
                    setDefault(date)
                    leftButton(context.getString(R.string.text_cancel))
                    rightButton(context.getString(R.string.text_confirm)) {
                        // The label is updated at once, before the callback runs, and the next
                        // bind overwrites it with itemData.date.
                        viewBinding.textDate.text = it.toStringDefaultDate(context)
                        // For example, type 2 with isHaveSalary true sends FORM_OFF_PAID_TO, while
                        // a null or false isHaveSalary picks the UNPAID value.
                        when (item?.type) {
                            1 -> {
                                if (item?.itemData?.isHaveSalary == true) {
                                    onDatePicked(it, TypeCalendarFormOff.FORM_OFF_PAID_FROM)
                                } else {
                                    onDatePicked(it, TypeCalendarFormOff.FORM_OFF_UNPAID_FROM)
                                }
                            }

                            2 -> {
                                if (item?.itemData?.isHaveSalary == true) {
                                    onDatePicked(it, TypeCalendarFormOff.FORM_OFF_PAID_TO)
                                } else {
                                    onDatePicked(it, TypeCalendarFormOff.FORM_OFF_UNPAID_TO)
                                }
                            }
                        }
                    }
                }
            }

        fun handleSwitchChange(direction: String, shift: FormItemDateShift?) {
            // Repeats the listener's guard, so direct callers also get nothing from a row where
            // both flags are off.
            if (!isEnable() && !isEnableSwitchHalfDayOff()) {
                return
            }
            // The switch text is lowercased with the default locale before it is passed on, so
            // receivers get a lowercase direction.
            val direction = direction.lowercase(Locale.getDefault())
            when (item?.type) {
                1 -> {
                    if (shift?.isHaveSalary == true) {
                        onShiftChange(direction, TypeCalendarFormOff.FORM_OFF_PAID_FROM)
                    } else {
                        onShiftChange(direction, TypeCalendarFormOff.FORM_OFF_UNPAID_FROM)
                    }
                }

                2 -> {
                    if (shift?.isHaveSalary == true) {
                        onShiftChange(direction, TypeCalendarFormOff.FORM_OFF_PAID_TO)
                    } else {
                        onShiftChange(direction, TypeCalendarFormOff.FORM_OFF_UNPAID_TO)
                    }
                }
            }
        }
    }
}

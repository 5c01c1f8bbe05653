/*
 * Binds one calendar day cell. Cells with no timesheet data get an empty white oval and stay
 * unclickable. Days with data show the day number, request and remote markers, a colour style
 * chosen from the day's type flags, and a scale animation when selected. bind calls
 * handleItemColor, which stores the chosen style on the TimesheetAttributes; the click listener
 * later reads that stored style to tell the callback whether the day was already selected.
 */
package com.sun.wsm.util.widget.calenderView

import android.view.View
import com.sun.shared.BaseViewHolder
import com.sun.shared.constants.Constants
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.databinding.CalendarDayBinding
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.setAnimationResource
import com.sun.wsm.util.extension.setBackgroundDrawable
import com.sun.wsm.util.extension.setColorDrawable
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.type.TypeOfDateBackground
import java.util.Calendar

class DateViewHolder(
    private val onItemSelected : (ta:TimesheetAttributes, performClickOnYesterday : Boolean, clicked : Boolean) -> Unit,
    private val viewBinding: CalendarDayBinding
) :
    BaseViewHolder<DateItem, CalendarDayBinding>(viewBinding) {
    /**
     * Shared across binds. When the date string does not parse, this calendar is left unchanged
     * and keeps the time from its last use.
     */
    private val defaultCalendar = getCalendar(Constants.TIME_ZONE_UTC)
    private val currentCalendar = getCalendar()
    override fun bind(item: DateItem) {
        viewBinding.apply {
            // Every marker, image and the clickable flag are reset first, so a cell bound again
            // does not keep the previous day's look.
            root.isClickable = false
            specialImageView.setColorDrawable(android.R.color.transparent)
            specialImageView.setImageResource(android.R.color.transparent)
            morningImage.setColorDrawable(android.R.color.transparent)
            afternoonImage.setColorDrawable(android.R.color.transparent)
            hasRequestImageView.visibility = View.GONE
            remoteImageView.gone()
            if (item.timesheetAttributes == null) {
                itemDateTextView.text = ""
                itemDateTextView.setBackgroundDrawable(R.drawable.bg_white_oval)
            } else {
                val item1  = item.timesheetAttributes
                root.isClickable = true
                val date = item1.date.toDate("yyyy-MM-dd")

                date?.let { defaultCalendar.time = it }
                val day = defaultCalendar.get(Calendar.DAY_OF_MONTH).toString()
                itemDateTextView.text = day

                if (item1.hasAtLeastOneRequest) {
                    hasRequestImageView.visibility = View.VISIBLE
                }

                // The remote marker shows when the day is remote, or when both remote check-in and
                // check-out are true; only one of the two is not enough.
                if (item1.timeSheetDate?.isRemote == true) {
                    remoteImageView.visible()
                } else if (item1.timeSheetDate?.isRemoteCheckIn == true && item1.timeSheetDate?.isRemoteCheckOut == true) {
                    remoteImageView.visible()
                }

                // Keys read from this map in handleItemColor are exact strings; a missing key or a
                // null value counts as false.
                val typesOfDate: HashMap<String, Boolean?> = item1.typesOfDate
                handleItemColor(item.isSelected, typesOfDate, item1)

                if (item.isSelected) {
                    root.setAnimationResource(
                        R.anim.scale,
                        0L,
                    )
                }

                // The second argument is always true. The third is true only when the last
                // handleItemColor call ended on IS_SELECTED, which happens only when the item was
                // bound as selected.
                root.setOnUnMultiClickListener {
                    if (item1.typeOfDateBackground!= TypeOfDateBackground.IS_SELECTED){
                        onItemSelected(item1, true, false)
                    }else{
                        onItemSelected(item1, true, true)
                    }

                }
            }
        }

    }

    /**
     * Builds a chain of at most two styles: IS_CURRENT_DAY when flagged, then either IS_SELECTED
     * or the first matching day type. Each style is applied in order, and
     * item.typeOfDateBackground always ends as the last entry, even if that entry was skipped. For
     * an unselected current day that is also a holiday, the chain is [IS_CURRENT_DAY, IS_HOLIDAY]:
     * the current-day look stays, but the stored type becomes IS_HOLIDAY.
     */
    fun handleItemColor(
        isSelected: Boolean,
        typesOfDate: HashMap<String, Boolean?>,
        item: TimesheetAttributes
    ) {
        val backgroundChain = mutableListOf<TypeOfDateBackground>()

        // Build the background chain based on conditions
        if (typesOfDate["is current day"] == true) {
            backgroundChain.add(TypeOfDateBackground.IS_CURRENT_DAY)
        }

        // The IS_SELECTED should override everything else in the chain

        if (isSelected) {
            backgroundChain.add(TypeOfDateBackground.IS_SELECTED)
        }else{
            // Checked in priority order, from out of working period down to missing working hour.
            // Only the first true flag is added, and IS_DEFAULT is used when none is true.
            if (typesOfDate["is out of working period"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_OUT_OF_WORKING_PERIOD
            )
            else  if (typesOfDate["is compensation and missing working time"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_COMPENSATION_AND_MISSING_WORKING_TIME
            )
            else  if (typesOfDate["is compensation and day off"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_COMPENSATION_AND_DAY_OFF
            )
            else  if (typesOfDate["is compensation day"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_COMPENSATION_DAY
            )
            else  if (typesOfDate["is holiday"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_HOLIDAY
            )
            else  if (typesOfDate["is sun day"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_SUNDAY
            )
            else if (typesOfDate["is saturday"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_SATURDAY
            )
            else  if (typesOfDate["is day off"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_DAY_OFF
            )
            else  if (typesOfDate["is missing working hour"] == true) backgroundChain.add(
                TypeOfDateBackground.IS_MISSING_WORKING_TIME
            )
            else   backgroundChain.add(
                TypeOfDateBackground.IS_DEFAULT
            )
        }

        var hasCurrentDay = false

        // Set the background for the TextView (based on the is_selected check)
        backgroundChain.forEach { type ->
            item.typeOfDateBackground = type

            // Once the current day look is applied, only the selected look may replace it
            if (hasCurrentDay && type != TypeOfDateBackground.IS_SELECTED) {
                return@forEach
            }

            // Apply background to the TextView
            viewBinding.itemDateTextView.apply {
                setTextColor(resources.getColor(type.textColor, context?.theme))
                setBackgroundDrawable(type.drawableRes)
            }

            // Set after styling, so the current-day look itself is applied, and only later
            // non-selected entries are skipped.
            if (type == TypeOfDateBackground.IS_CURRENT_DAY ) {
                hasCurrentDay = true
            }
        }
    }

    /**
     * Stops any animation on the cell's root view, such as the scale started in bind for selected
     * days.
     */
    fun clearAnimation(){
        viewBinding.root.clearAnimation()
    }
}

/*
 * Sets up a year picker dialog with a default year inside the min to max range, a title, a cancel
 * button, and an apply button whose callback value goes to the fragment's onPicked.
 */
package com.sun.wsm.ui.statistics

import com.sun.wsm.R
import com.sun.wsm.util.widget.datePicker.YearPickerAlertDialog

class DetailedStatisticFragmentOpenYearPickerClosure1x1(
    private val defaultYear: Int,
    private val minYear: Int,
    private val maxYear: Int,
    private val fragment: DetailedStatisticFragment
) : Function1<YearPickerAlertDialog, Unit> {

    override fun invoke(dialog: YearPickerAlertDialog) {
        dialog.default(defaultYear, minYear, maxYear)
        dialog.title(fragment.getString(R.string.select_year))
        dialog.leftButton(fragment.getString(R.string.cancel))
        dialog.rightButton(fragment.getString(R.string.apply)) {
            fragment.onPicked(it)
        }
    }
}

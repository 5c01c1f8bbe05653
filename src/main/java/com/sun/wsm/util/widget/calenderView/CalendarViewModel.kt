/*
 * Declares a view model for the calendar widget that adds nothing to BaseViewModel.
 */
package com.sun.wsm.util.widget.calenderView

import com.sun.wsm.base.BaseViewModel

class CalendarViewModel : BaseViewModel()

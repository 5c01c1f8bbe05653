package com.sun.wsm.ui.personalRequest

import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wrapper class for [PersonalRequestsFragment.isHoliday].
 */
class PersonalRequestsFragmentInitializeClosure4x2(
        host: Any
)
    : FunctionReferenceImpl(2, host, PersonalRequestsFragment::class.java,
        "isHoliday", "isHoliday(Ljava/util/Date;I)Z", 0), Function2<Date, Int, Boolean>
{
    override fun invoke(date: Date, index: Int) = (this.receiver as PersonalRequestsFragment).isHoliday(date, index)
}

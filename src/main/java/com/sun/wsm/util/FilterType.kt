/*
 * Four filter variants, each optionally carrying a SelectType; being sealed, FilterType allows
 * exhaustive when expressions without an else branch.
 */
package com.sun.wsm.util

sealed class FilterType{
    data class STATUS(val selectType: SelectType? = null) : FilterType()
    data class WORKSPACE(val selectType: SelectType? = null) : FilterType()
    data class MONTH(val selectType: SelectType? = null) : FilterType()
    data class REASONS(val selectType: SelectType? = null) : FilterType()

}

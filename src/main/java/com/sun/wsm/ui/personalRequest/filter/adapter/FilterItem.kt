/*
 * Holds one filter's settings; pickType selects the row layout and which fields reset clears.
 */
package com.sun.wsm.ui.personalRequest.filter.adapter

data class FilterItem(
    val id: String,
    val title: String = "",
    val default: String = "",
    val pickType: Int = 0,
    val listOption: List<FilterOption> = listOf(),
    val initMonth: String = "",
    val selectMonth: String = ""
)

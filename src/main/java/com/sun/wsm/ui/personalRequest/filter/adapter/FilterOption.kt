/*
 * Selection changes are made by copying with a new isSelected.
 */
package com.sun.wsm.ui.personalRequest.filter.adapter

data class FilterOption(
    val data: Any,
    val id: Int,
    val name: String,
    val isSelected: Boolean = false
)

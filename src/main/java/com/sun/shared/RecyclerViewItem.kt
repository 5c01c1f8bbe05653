package com.sun.shared

interface RecyclerViewItem {
    fun getType(): Int
}

package com.sun.wsm.util.extension

// Runs [block] only when none of [values] is null
fun checkNotNulls(vararg values: Any?, block: () -> Unit) {
    if (values.all { it != null }) block()
}

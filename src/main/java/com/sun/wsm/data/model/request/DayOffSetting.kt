/*
 * Base type for day-off settings that requires an integer id and a name.
 */
package com.sun.wsm.data.model.request

abstract class DayOffSetting {
    abstract val id: Int
    abstract val name: String
}

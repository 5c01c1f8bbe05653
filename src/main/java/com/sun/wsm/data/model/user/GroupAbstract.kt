/*
 * Requires every subclass to supply a non-null group name string.
 */
package com.sun.wsm.data.model.user

abstract class GroupAbstract {
    abstract val handleGroupName: String
}

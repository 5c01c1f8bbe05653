package com.sun.wsm.util.type

/**
 * How the approver groups of a request are chosen: all default groups, one group, or several.
 */
enum class GroupSelectionType(val title: String) {
    ALL("all"),
    SINGLE("single"),
    MULTIPLE("multiple");
}

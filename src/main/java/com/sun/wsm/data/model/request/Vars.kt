package com.sun.wsm.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * A data model of a vars object, contains information for loading a page in a list.
 *
 * @property page Current page number
 */
class Vars {

    @SerializedName("page")
    private var page: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vars) return false

        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        // A null page and 0 give the same hash, but equals still tells them apart.
        return page ?: 0
    }

    override fun toString(): String {
        return "Vars(page=$page)"
    }
}

/*
 * Gson fills this from a JSON pagination object, mapping the overflow, vars, count and next keys
 * to nullable fields that stay null when a key is absent.
 */
package com.sun.wsm.data.model.request

import com.google.gson.annotations.SerializedName

class Pagination {
    @SerializedName("overflow")

    var isOverFlow: Boolean? = null

    @SerializedName("vars")

    var vars: Vars? = null

    @SerializedName("count")

    var totalItem: Int? = null

    @SerializedName("next")

    var next: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pagination) return false

        if (isOverFlow != other.isOverFlow) return false
        if (vars != other.vars) return false
        if (totalItem != other.totalItem) return false
        return next == other.next
    }

    override fun hashCode(): Int {
        var result = isOverFlow?.hashCode() ?: 0
        result = 31 * result + (vars?.hashCode() ?: 0)
        // Null Ints and other null fields hash as 0, matching equals, which treats two nulls as
        // equal.
        result = 31 * result + (totalItem ?: 0)
        result = 31 * result + (next ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pagination(isOverFlow=$isOverFlow, vars=$vars, totalItem=$totalItem, next=$next)"
    }

}

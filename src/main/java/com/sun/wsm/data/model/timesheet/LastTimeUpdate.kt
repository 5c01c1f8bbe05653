/*
 * Holds the record returned when last_time is updated, with Gson filling eight private constructor
 * properties from the JSON names. Only updatedDate can be read from outside. The nullable types
 * let a JSON null reach most fields. equals, hashCode and toString each cover all eight fields, so
 * two records match only when every value, nulls included, is the same.
 */
package com.sun.wsm.data.model.timesheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Các thông tin khi cập nhật last_time
 */

class LastTimeUpdate(
    @SerializedName("id")
    @Expose
    private val id: Int = -1,

    @SerializedName("date")
    @Expose
    private val date: String? = "",

    @SerializedName("time_in")
    @Expose
    private val time_in: String? = "",

    @SerializedName("time_out")
    @Expose
    private val time_out: String? = "",

    @SerializedName("user_workspace_id")
    @Expose
    private val userWorkspaceId: Int? = -1,

    @SerializedName("created_at")
    @Expose
    private val createDate: String? = "",

    @SerializedName("updated_at")
    @Expose
    val updatedDate: String? = "",

    @SerializedName("is_remote")
    @Expose
    private val isRemote: Boolean? = false,




) {

    /**
     * Nullable fields are compared with ==, so two nulls match and a null never equals a non-null
     * value; the order of the checks does not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastTimeUpdate) return false

        if (id != other.id) return false
        if (date != other.date) return false
        if (time_in != other.time_in) return false
        if (time_out != other.time_out) return false
        if (userWorkspaceId != other.userWorkspaceId) return false
        if (createDate != other.createDate) return false
        if (updatedDate != other.updatedDate) return false
        if (isRemote != other.isRemote) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id itself, then folds in each later field as 31 * result + its hash, with a
        // null field counting as 0.
        var result = id
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time_in?.hashCode() ?: 0)
        result = 31 * result + (time_out?.hashCode() ?: 0)
        // userWorkspaceId is an Int? used directly as its own hash, so null and 0 both add 0,
        // while the default -1 adds -1.
        result = 31 * result + (userWorkspaceId ?: 0)
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (isRemote?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LastTimeUpdate(id=$id, date=$date, time_in=$time_in, time_out=$time_out, userWorkspaceId=$userWorkspaceId, createDate=$createDate, updatedDate=$updatedDate, isRemote=$isRemote)"
    }
}

/*
 * Groups the requests of each kind that one day has, read from JSON by Gson and passed between
 * Android components as a Parcelable. Each of the five lists is nullable, and the parcel format
 * keeps null apart from an empty list by writing a presence flag before each list. writeToParcel
 * and the Parcel constructor must keep the same field order: five list blocks, then one int for
 * thisDayHasAtLeastOneRequest. The CREATOR companion, which Android uses to rebuild instances,
 * just calls the Parcel constructor. equals, hashCode and toString cover all six properties.
 */
package com.sun.wsm.data.model.timesheet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest

/**
 * Lưu thông tin việc bạn đã có bao nhiêu đơn trong 1 ngày
 */
class ListRequestsInADay(
    @Expose
    @SerializedName("request_offs")
    val requestOffs: List<OffRequest>? = emptyList(),

    @Expose
    @SerializedName("request_ots")
    val requestOTs: List<OvertimeRequest>? = emptyList(),

    @Expose
    @SerializedName("request_leaves")
    val requestLeaves: List<OtherRequest>? = emptyList(),

    @Expose
    @SerializedName("request_remotes")
    val requestRemotes: List<RemoteRequest>? = emptyList(),

    @Expose
    @SerializedName("request_seniority_offs")
    val requestSeniorityOffs: List<SeniorityOffRequest>? = emptyList(),

    var thisDayHasAtLeastOneRequest: Boolean = false
) : Parcelable {
    /**
     * Lists are compared with List equality, which checks the elements in order through each
     * request class's own equals; two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListRequestsInADay) return false

        if (requestOffs != other.requestOffs) return false
        if (requestOTs != other.requestOTs) return false
        if (requestLeaves != other.requestLeaves) return false
        if (requestRemotes != other.requestRemotes) return false
        if (requestSeniorityOffs != other.requestSeniorityOffs) return false
        if (thisDayHasAtLeastOneRequest != other.thisDayHasAtLeastOneRequest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestOffs?.hashCode() ?: 0
        result = 31 * result + (requestOTs?.hashCode() ?: 0)
        result = 31 * result + (requestLeaves?.hashCode() ?: 0)
        result = 31 * result + (requestRemotes?.hashCode() ?: 0)
        result = 31 * result + (requestSeniorityOffs?.hashCode() ?: 0)
        result = 31 * result + thisDayHasAtLeastOneRequest.hashCode()
        return result
    }

    override fun toString(): String {
        return "ListRequestsInADay(requestOffs=$requestOffs, requestOTs=$requestOTs, requestLeaves=$requestLeaves, requestRemotes=$requestRemotes, requestSeniorityOffs=$requestSeniorityOffs, thisDayHasAtLeastOneRequest=$thisDayHasAtLeastOneRequest)"
    }

    /**
     * Reads back exactly what writeToParcel wrote. For each list it reads a flag int (0 means
     * null), then a count, then that many items built by the request type's CREATOR, and it reads
     * the boolean last as an int. For example, with requestOffs null and requestOTs holding one
     * item, the parcel starts 0, then 1, 1, then that item's data as OvertimeRequest writes it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<OffRequest>().apply {
            val length = parcel.readInt()
            // With a count of 0 the range 1..0 is empty, so an empty list comes back as an empty
            // list rather than as null.
            for (i in 1..length) {
                add(OffRequest.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<OvertimeRequest>().apply {
            val length = parcel.readInt()
            for (i in 1..length) {
                add(OvertimeRequest.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<OtherRequest>().apply {
            val length = parcel.readInt()
            for (i in 1..length) {
                add(OtherRequest.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<RemoteRequest>().apply {
            val length = parcel.readInt()
            for (i in 1..length) {
                add(RemoteRequest.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<SeniorityOffRequest>().apply {
            val length = parcel.readInt()
            for (i in 1..length) {
                add(SeniorityOffRequest.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0

    )

    /**
     * Writes the five lists in declaration order, each as 0 for null or as 1, the size and the
     * items, so the reading constructor can rebuild them one by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (requestOffs == null) {
            parcel.writeInt(0)
        } else {
            // apply runs on the Unit result of writeInt(1), so it only groups the size and item
            // writes that follow the presence flag.
            parcel.writeInt(1).apply {
                parcel.writeInt(requestOffs.size)
                for (value in requestOffs)
                    // Each item writes itself, so the reader must call that same request type's
                    // CREATOR at this position in the stream.
                    value.writeToParcel(parcel, flags)
            }
        }

        if (requestOTs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(requestOTs.size)
                for (value in requestOTs)
                    value.writeToParcel(parcel, flags)
            }
        }

        if (requestLeaves == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(requestLeaves.size)
                for (value in requestLeaves)
                    value.writeToParcel(parcel, flags)
            }
        }

        if (requestRemotes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(requestRemotes.size)
                for (value in requestRemotes)
                    value.writeToParcel(parcel, flags)
            }
        }

        if (requestSeniorityOffs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).apply {
                parcel.writeInt(requestSeniorityOffs.size)
                for (value in requestSeniorityOffs)
                    value.writeToParcel(parcel, flags)
            }
        }

        // Written last to match the final readInt in the Parcel constructor; unlike the five
        // lists, this field has no JSON annotations.
        parcel.writeInt(if (thisDayHasAtLeastOneRequest) 1 else 0)
    }

    /**
     * Returns 0, so the parcel declares no file descriptors in its contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListRequestsInADay> {
        override fun createFromParcel(parcel: Parcel): ListRequestsInADay {
            return ListRequestsInADay(parcel)
        }

        /**
         * Gives the framework an array of nulls of the requested size to fill, as
         * Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ListRequestsInADay?> {
            return arrayOfNulls(size)
        }
    }

}

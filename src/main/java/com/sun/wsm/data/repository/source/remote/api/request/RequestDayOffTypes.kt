/*
 * Gson body that serializes up to twelve day-off types under the keys "0" to "11", each held in
 * its own slot. add writes to the slot at currentPosition and then advances it. reset clears every
 * slot and rewinds currentPosition to zero, and setValue writes one slot directly. Because add and
 * reset share currentPosition, callers reset before rebuilding the list.
 */
package com.sun.wsm.data.repository.source.remote.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.data.model.request.RequestDayOffType

data class RequestDayOffTypes(

    @SerializedName("0")
    @Expose
    private var type0: RequestDayOffType? = null,

    @SerializedName("1")
    @Expose
    private var type1: RequestDayOffType? = null,

    @SerializedName("2")
    @Expose
    private var type2: RequestDayOffType? = null,

    @SerializedName("3")
    @Expose
    private var type3: RequestDayOffType? = null,

    @SerializedName("4")
    @Expose
    private var type4: RequestDayOffType? = null,

    @SerializedName("5")
    @Expose
    private var type5: RequestDayOffType? = null,

    @SerializedName("6")
    @Expose
    private var type6: RequestDayOffType? = null,

    @SerializedName("7")
    @Expose
    private var type7: RequestDayOffType? = null,

    @SerializedName("8")
    @Expose
    private var type8: RequestDayOffType? = null,

    @SerializedName("9")
    @Expose
    private var type9: RequestDayOffType? = null,

    @SerializedName("10")
    @Expose
    private var type10: RequestDayOffType? = null,

    @SerializedName("11")
    @Expose
    private var type11: RequestDayOffType? = null
) {

    /**
     * Next slot that add will fill; once it passes 11, add only keeps counting up.
     */
    @JvmField
    var currentPosition: Int = 0

    /**
     * After twelve calls every slot is full, and further values are dropped while the position
     * keeps increasing.
     */
    fun add(value: RequestDayOffType) {
        setValue(currentPosition, value)
        currentPosition++
    }

    fun reset() {
        type0 = null
        type1 = null
        type2 = null
        type3 = null
        type4 = null
        type5 = null
        type6 = null
        type7 = null
        type8 = null
        type9 = null
        type10 = null
        type11 = null

        currentPosition = 0
    }

    /**
     * Positions outside 0..11 match no branch and change nothing. Passing null clears a slot
     * without moving currentPosition.
     */
    fun setValue(position: Int, value: RequestDayOffType?) {
        when (position) {
            0 -> type0 = value
            1 -> type1 = value
            2 -> type2 = value
            3 -> type3 = value
            4 -> type4 = value
            5 -> type5 = value
            6 -> type6 = value
            7 -> type7 = value
            8 -> type8 = value
            9 -> type9 = value
            10 -> type10 = value
            11 -> type11 = value
        }
    }
}

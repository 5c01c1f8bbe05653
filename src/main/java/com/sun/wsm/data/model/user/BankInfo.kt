package com.sun.wsm.data.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Bank account of a user.
 */
data class BankInfo(
    @Expose
    @SerializedName("bank_name")
    val bankName: String?,
    @Expose
    @SerializedName("account_id")
    val accountId: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bankName)
        out.writeString(accountId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BankInfo> {
        override fun createFromParcel(parcel: Parcel): BankInfo {
            return BankInfo(
                bankName = parcel.readString(),
                accountId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one nullable AddressAttributes object, which Gson maps under the JSON key
 * address_attributes.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserAddressAttribute(
    @Expose @SerializedName("address_attributes")
    private val addressAttributes: AddressAttributes?
)

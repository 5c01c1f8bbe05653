/*
 * Holds one information row's title, payload, placeholder hint and type code.
 */
package com.sun.wsm.ui.general.information.adapter

data class ItemUserInfoData<T>(
    var title: String,
    var data: T,
    var placeHolder: String?,
    var type: Int?
)

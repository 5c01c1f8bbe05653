/*
 * Wraps a File as a multipart form part and fetches a Uri's content as a local File through Glide,
 * handing the result to a callback.
 */
package com.sun.wsm.util.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.toFormData(partName: String, fileName: String): MultipartBody.Part {
    // Every file gets the multipart/form-data content type, whatever its kind.
    val mediaType = "multipart/form-data".toMediaTypeOrNull()
    val requestFile: RequestBody = this.asRequestBody(mediaType)
    // The name is fileName plus the lowercased extension, so "photo" with IMG.JPG gives
    // "photo.jpg". A file with no extension gives "photo.".
    return MultipartBody.Part.createFormData(partName, "$fileName.${this.extension.lowercase(Locale.ROOT)}", requestFile)
}
fun Uri.getImageFile(context: Context, onGetFileComplete: (File) -> Unit) {
    Glide
        .with(context)
        .asFile()
        .load(this)
        .into(object : CustomTarget<File>() {
            // The callback runs only on success. onLoadFailed is not overridden, so a failed load
            // calls nothing.
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                onGetFileComplete(resource)
            }

            // Nothing is kept from the resource, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

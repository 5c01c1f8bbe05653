/*
 * Extensions that let an ImageView load pictures through Glide from a GlideUrl, a Uri or a string,
 * and tint the view or set a tinted drawable from resource IDs.
 */
package com.sun.wsm.util.extension

import android.graphics.PorterDuff
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.sun.wsm.R

fun ImageView.setTint(@ColorRes colorRes: Int) {
    // SRC_IN keeps the drawable's alpha shape and replaces its colours, so only the opaque pixels
    // take the resolved colour.
    setColorFilter(
        ContextCompat.getColor(
            context,
            colorRes
        ), PorterDuff.Mode.SRC_IN
    )
}

fun ImageView.loadImageWithGlideUrl(url: GlideUrl) {
    // The placeholder drawable shows until the load completes.
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.placeholder)
        .into(this)
}

fun ImageView.loadImageWithUri(uri: Uri) {
    // Unlike the two URL loaders, this sets no placeholder.
    Glide.with(this)
        .load(uri)
        .into(this)
}

fun ImageView.loadImageWithUrl(url: String) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.placeholder)
        .into(this)
}

fun ImageView.setColorDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
    // The tint is a colour filter on the view, so it also covers the image that was just set.
    setImageResource(drawableRes)
    setTint(colorRes)
}

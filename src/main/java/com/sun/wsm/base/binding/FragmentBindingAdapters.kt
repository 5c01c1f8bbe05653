/*
 * Loads images with Glide and puts a base URL from Koin in front of each path.
 */
package com.sun.wsm.base.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class FragmentBindingAdapters(private val fragment: Fragment) : KoinComponent {
    /**
     * Looked up once, at construction, from Koin under the KEY_BASE_URL qualifier.
     */
    private val baseUrl: String = get(qualifier = named("KEY_BASE_URL"))
    fun bindImage(
        imageView: ImageView,
        placeholder: Int,
        path: String?, listener: RequestListener<Drawable>?
    ) {
        // Passing the fragment ties the load to its lifecycle, and the placeholder shows until the
        // load ends.
        Glide.with(fragment)
            .load(baseUrl + path)
            .listener(listener)
            .placeholder(placeholder)
            .into(imageView)
    }
}

package com.sun.wsm.util

import android.widget.ImageView
import com.sun.wsm.util.extension.loadImageWithUrl

/**
 * Lớp tiện ích chứa các phương thức để xử lý binding.
 */
object BindingUtils {
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) {
        // A null URL leaves the image the view already shows unchanged.
        if (url != null) {
            imageView.loadImageWithUrl(url)
        }
    }
}

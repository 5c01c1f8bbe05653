/*
 * Forwards each GlideUrl it receives to the fragment's handleEvidencePDFClick and keeps no state
 * of its own.
 */
package com.sun.wsm.ui.detailRequest

import com.bumptech.glide.load.model.GlideUrl

class DetailRequestFragmentRequestDetailAdapterClosure2x1(
    private val fragment: DetailRequestFragment
) : Function1<GlideUrl, Unit> {
    override fun invoke(glideUrl: GlideUrl) {
        fragment.handleEvidencePDFClick(glideUrl)
    }
}

/*
 * Opens the footer holder's image chooser with the attached URIs and the number of free slots.
 */
package com.sun.wsm.ui.createRequest.dayoff

class FooterCreateOffRequestViewHolderImageSelectAdapterClosure2x1(
    private val holder: FooterCreateOffRequestViewHolder
) : () -> Unit {
    override fun invoke() {
        val listUri = holder.listAttachment.keys.filter { it.uri != null }.map { item -> item.uri!! }
        // Only entries with a remote URL or bitmap are counted here, so two such entries leave 3
        // slots.
        val existed = holder.listAttachment.keys.filter { it.glideUrl != null || it.uriBitmap != null }.size
        // At most 5 attachments; pass the remaining slots
        holder.showImageChooser(listUri, 5 - existed)
    }
}

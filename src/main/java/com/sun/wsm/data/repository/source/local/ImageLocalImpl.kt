/*
 * Lists every image in the device's shared external image collection as a content URI. It asks the
 * content resolver for only the ID column, sorted by ID, and turns each row into a URI in that
 * order.
 */
package com.sun.wsm.data.repository.source.local

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import com.sun.wsm.data.repository.source.ImageDataSource

class ImageLocalImpl : ImageDataSource {

    override fun getAllImage(context: Context): List<Uri> {
        val listImageUri = mutableListOf<Uri>()

        val projections = arrayOf(
            MediaStore.Images.Media._ID
        )

        val cursor = context.contentResolver.query(
            /* uri = */ MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            /* projection = */ projections,
            /* selection = */ null,
            /* selectionArgs = */ null,
            /* sortOrder = */ MediaStore.Images.ImageColumns._ID
        )

        // A null cursor means the query could not be run, so the method returns an empty list.
        val cursorSize = cursor?.count ?: run {
            cursor?.close()
            return emptyList()
        }

        for (i in 0 until cursorSize) {
            cursor.moveToPosition(i)

            val imageID = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))

            // Appends the row ID as a path segment, so ID 42 gives the external images URI ending
            // in "/42".
            val imgUri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageID)

            listImageUri.add(imgUri)
        }

        cursor.close()

        return listImageUri
    }
}

package com.sun.wsm.ui.createRequest.adapter

import java.io.File

/**
 * An image reference with an optional file, id and name, each of which may be null.
 */
data class ImageData(val file: File? = null, val id: Int? = null, val name: String? = null)

/*
 * Loads the device's images for the chooser screen. getAllImage passes the private mutable live
 * data and the repository query to the base class helper, while observers see it only through the
 * read-only listImageUri.
 */
package com.sun.wsm.ui.imageChooser

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.ImageRepository

class ImageChooserViewModel(private val imageRepository: ImageRepository) : BaseViewModel() {

    private val _listImageUri = MutableLiveData<List<Uri>>()
    val listImageUri: LiveData<List<Uri>> = _listImageUri

    fun getAllImage(context: Context) {
        viewModelScope(_listImageUri) {
            imageRepository.getAllImage(context)
        }
    }
}

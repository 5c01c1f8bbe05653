/*
 * Repository that lists image Uris from the local ImageDataSource for a given Context, with
 * withResultContext turning the outcome into a DataResult.
 */
package com.sun.wsm.data.repository

import android.content.Context
import android.net.Uri

import com.sun.wsm.base.BaseRepository
import com.sun.wsm.data.ImageRepository
import com.sun.wsm.data.repository.source.ImageDataSource
import com.sun.wsm.util.scheduler.DataResult

class ImageRepositoryImpl(
    private val local: ImageDataSource
) : BaseRepository(), ImageRepository {

    override suspend fun getAllImage(context: Context): DataResult<List<Uri>> {
        return withResultContext {
           local.getAllImage(context)
        }
    }
}

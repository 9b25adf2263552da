/*
 * Contract for remote cough-audio work: upload a file under a storage folder and get back its
 * stored path, resolve a stored path to a download Uri, and get a cough count for sounds that were
 * already uploaded.
 */
package com.dradavia.data.datasource.remote.remote.audio

import android.net.Uri
import com.dradavia.data.datasource.remote.remote.audio.dto.CoughCountDTO
import com.dradavia.domain.Result
import java.io.File

interface IAudioRemoteDataSource {
    suspend fun uploadAudioFileToStorage(
        file: File,
        storageFolderName: String
    ): Result<String>

    suspend fun getAudioReference(filePath: String): Result<Uri>

    suspend fun getCoughCountCheck(
        researchPermissionGranted: Boolean,
        sounds: List<CoughCountDTO>,
        storageFolderName: String
    ): Result<Int>
}

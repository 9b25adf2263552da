/*
 * Remote source for cough audio: it uploads recordings to Firebase Storage, resolves stored paths
 * to download URLs, and asks a Retrofit endpoint to count coughs in uploaded files. Storage paths
 * are built as folder/userId/fileName both for the upload and for the count request, so the
 * endpoint receives the same paths that were uploaded. Each method wraps its work in
 * executeSafeWithResultAsync and returns a Result. userId is inherited from BaseRemoteDataSource.
 */
package com.dradavia.data.datasource.remote.remote.audio

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.dradavia.data.datasource.remote.helper.INetworkHelper
import com.dradavia.data.datasource.remote.remote.audio.dto.CoughCountDTO
import com.dradavia.data.datasource.remote.remote.audio.dto.CoughCountRequest
import com.dradavia.data.datasource.remote.remote.audio.dto.CoughCountResponse
import com.dradavia.data.datasource.remote.remote.core.BaseRemoteDataSource
import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.extension.executeSafeWithResultAsync
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

class AudioRemoteDataSource @Inject constructor(
    helper: INetworkHelper,
) : BaseRemoteDataSource(), IAudioRemoteDataSource {
    /**
     * The Retrofit instance and its base URL are fixed once, when the data source is constructed.
     */
    private val apiGetaway = helper.build("https://api.example").create(API::class.java)

    private val fireStorage: FirebaseStorage = FirebaseStorage.getInstance()

    interface API {
        @POST("/detect_and_classify")
        suspend fun getCoughCountAsync(
            @Query("uid") userId: String,
            @Body request: CoughCountRequest
        ): Response<CoughCountResponse>
    }

    override suspend fun uploadAudioFileToStorage(
        file: File,
        storageFolderName: String
    ): Result<String> = executeSafeWithResultAsync {
        // For example, folder "coughs", user "u1" and file "a.m4a" give "coughs/u1/a.m4a".
        // Uploading the same file name again targets the same path.
        val path = "$storageFolderName/$userId/${file.name}"
        val metadata = StorageMetadata.Builder().setContentType(AUDIO_FORMAT).build()
        // The content type is set explicitly, so every upload is stored as m4a audio whatever the
        // file's extension.
        val task = fireStorage.reference.child(path).putFile(Uri.fromFile(file), metadata)
        val result = task.await()
        val uploadedFilePath = result.metadata?.path

        if (result.error != null || uploadedFilePath.isNullOrEmpty()) {
            Result.Error(result.error!!)
        } else {
            Result.Success(uploadedFilePath)
        }
    }

    override suspend fun getAudioReference(
        filePath: String
    ) = executeSafeWithResultAsync {
        val reference = fireStorage.reference.child(filePath).downloadUrl.await()

        if (reference == null) {
            Result.Error(Exceptions.FileNotFoundException())
        } else {
            Result.Success(reference)
        }
    }

    override suspend fun getCoughCountCheck(
        researchPermissionGranted: Boolean,
        sounds: List<CoughCountDTO>,
        storageFolderName: String,
    ) = executeSafeWithResultAsync {
        // The uid is sent both as a query parameter and inside every path in the body.
        val response = apiGetaway.getCoughCountAsync(
            userId,
            CoughCountRequest(
                researchPermissionGranted = researchPermissionGranted,
                name = sounds.map { "$storageFolderName/$userId/${it.fileName}" },
                sounds = sounds.map { it.copy(fileName = "$storageFolderName/$userId/${it.fileName}") }
            )
        )

        // A non-2xx reply has already failed in NetworkHelper; one without a body counts 0 coughs.
        val coughCount = response.body()?.coughCount ?: 0

        Result.Success(coughCount)
    }

    companion object {
        private const val AUDIO_FORMAT = "audio/m4a"
    }
}

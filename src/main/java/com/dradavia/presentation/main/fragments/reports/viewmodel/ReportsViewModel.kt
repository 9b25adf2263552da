/*
 * Builds a reports web link from the signed-in user's Firebase ID token and saves a base64 PDF
 * report, publishing each result as LiveData. The work runs on the IO dispatcher in
 * viewModelScope, which is why results go out through postValue. Both PDF overloads share the
 * month-based name and getByteArrayFromString. Each posts Loading, then Error if the insert or
 * decoding fails, or Success once the bytes are written.
 */
package com.dradavia.presentation.main.fragments.reports.viewmodel

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.FirebaseAuth
import com.dradavia.domain.Resource
import com.dradavia.presentation.main.fragments.reports.GeneratedFileResult
import com.dradavia.presentation.main.fragments.reports.GeneratedFileResultFile
import com.dradavia.presentation.main.fragments.reports.GeneratedFileResultUri
import com.dradavia.util.livedata.EventLiveData

import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class ReportsViewModel @Inject constructor() : ViewModel() {
    /**
     * Receives the built link, and only createReportsLink posts here, while screens observe the
     * read-only view below.
     */
    private val _reportLinkResult = EventLiveData<String>()
    val reportLinkResult: LiveData<String>
        get() = _reportLinkResult

    private val _generatedPdfResult = EventLiveData<Resource<GeneratedFileResult>>()
    val generatedPdfResult: LiveData<Resource<GeneratedFileResult>>
        get() = _generatedPdfResult

    /**
     * getIdToken(false) returns the cached token unless it has expired, rather than forcing a
     * refresh.
     */
    fun createReportsLink() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With no signed-in user, a null token or a failed refresh, the link is still
                // posted and ends in "token=null".
                val currentUser = FirebaseAuth.getInstance().currentUser
                val token = try {
                    currentUser
                        ?.getIdToken(false)
                        ?.await()
                        ?.token
                } catch (e: Exception) {
                    // Rethrown so that clearing the ViewModel cancels the coroutine instead of
                    // posting a link with a null token.
                    if (e is CancellationException) throw e
                    null
                }

                _reportLinkResult.postValue("https://reports.example/?token=$token")
            }
        }
    }

    /**
     * Saves into the shared Downloads collection via MediaStore, and the RELATIVE_PATH column it
     * sets exists from Android 10 on.
     */
    fun downloadUserReportPdf(base64PDf: String, contentResolver: ContentResolver) {
        viewModelScope.launch(Dispatchers.IO) {
            _generatedPdfResult.postValue(Resource.Loading)
            val fileName = createUserReportFileName()

            val appDirectoryContent = ContentValues().apply {
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName)
                put(MediaStore.Files.FileColumns.MIME_TYPE, FILE_FORMAT)
                put(
                    MediaStore.Files.FileColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS
                )
            }
            val fileTrack: Uri? = contentResolver.insert(
                MediaStore.Files.getContentUri("external"),
                appDirectoryContent
            )
            // insert gives null when no row is created, and the Error then wraps a fresh
            // NullPointerException.
            if (fileTrack == null) {
                _generatedPdfResult.postValue(Resource.Error(NullPointerException()))
                return@launch
            }

            val pdfByte = try {
                getByteArrayFromString(base64PDf)
            } catch (e: IllegalArgumentException) {
                // Removes the empty entry inserted above so no zero-byte file is left in
                // Downloads.
                contentResolver.delete(fileTrack, null, null)
                _generatedPdfResult.postValue(Resource.Error(e))
                return@launch
            }
            contentResolver.openOutputStream(fileTrack)?.apply {
                write(pdfByte)
                close()
            }
            // Success carries the MediaStore Uri, which getUri hands back unchanged.
            _generatedPdfResult.postValue(Resource.Success(GeneratedFileResultUri(fileName, fileTrack)))
        }
    }

    /**
     * Saves as a plain File, and a null directory makes File(parent, name) resolve the bare name
     * against the working directory.
     */
    fun downloadUserReportPdf(base64PDf: String, downloadDirectory: java.io.File?) {
        viewModelScope.launch(Dispatchers.IO) {
            _generatedPdfResult.postValue(Resource.Loading)
            val fileName = createUserReportFileName()
            val pdfByte = try {
                getByteArrayFromString(base64PDf)
            } catch (e: IllegalArgumentException) {
                _generatedPdfResult.postValue(Resource.Error(e))
                return@launch
            }
            val file = java.io.File(downloadDirectory, fileName)
            // An existing file of the same name is kept and then truncated by FileOutputStream, so
            // a second report in one month replaces the first.
            if(!file.exists()) {
                file.createNewFile()
            }
            val outputStream = FileOutputStream(file)
            outputStream.write(pdfByte)
            outputStream.close()
            _generatedPdfResult.postValue(Resource.Success(GeneratedFileResultFile(fileName, file)))

        }
    }

    /**
     * The name has no extension, and only the MediaStore overload marks it as a PDF, through its
     * MIME type.
     */
    private fun createUserReportFileName(): String {
        val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern(PDF_DATE_FORMAT))
        return "$PDF_FILE_NAME$currentDate"
    }

    private fun getByteArrayFromString(base64PDf: String): ByteArray {
        // Strip the data URI prefix before decoding
        val base64FileData = base64PDf.replaceFirst(
            Regex(PDF_PREFIX),
            ""
        )
        // Malformed base64 throws IllegalArgumentException, which the callers post as an Error
        // result.
        return Base64.decode(base64FileData, Base64.DEFAULT)
    }

    companion object {
        /**
         * Compiled as a regex where ^ anchors it, so input without this leading prefix is decoded
         * as is.
         */
        private const val PDF_PREFIX = "^data:application/pdf;base64,"
        private const val PDF_FILE_NAME = "CoughTracker_pdf_report_"
        /**
         * Month and year only, so all reports made in one calendar month get the same name.
         */
        private const val PDF_DATE_FORMAT = "MM_yyyy"
        private const val FILE_FORMAT = "application/pdf"
    }
}

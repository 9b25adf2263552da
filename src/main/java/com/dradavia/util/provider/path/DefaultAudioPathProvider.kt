/*
 * Builds file-system paths for audio data. Raw recordings go in a cache folder, while samples and
 * peaks go in folders under the app's private files directory. Each folder getter checks for its
 * folder and creates it on every read. The per-file path functions go through those getters, so
 * asking for a file path also makes sure its folder exists. Paths are plain strings joined with
 * the platform separator.
 */
package com.dradavia.util.provider.path

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class DefaultAudioPathProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : IAudioPathProvider {

    /**
     * This folder lives under cacheDir, so the system may clear its files at any time.
     */
    override val rawAudioFolderPath: String
        get() {
            val folderPath = "${context.cacheDir.path}${File.separator}$RAW_SAMPLES_FOLDER_NAME"
            createFolderIfNotExist(folderPath)
            return folderPath
        }

    override val samplesFolderPath: String
        get() {
            val folderPath = "${context.filesDir.path}${File.separator}$SAMPLES_FOLDER_NAME"
            createFolderIfNotExist(folderPath)
            return folderPath
        }

    /**
     * Example: "a.wav" gives "<filesDir>/samples/a.wav"; only the folder is created, not the file.
     */
    override fun getSamplesPath(fileName: String) =
        "${samplesFolderPath}${File.separator}$fileName"

    override val peaksFolderPath: String
    get() {
        val folderPath = "${context.filesDir.path}${File.separator}$PEAKS_FOLDER_NAME"
        createFolderIfNotExist(folderPath)
        return folderPath
    }

    override fun getPeaksPath(fileName: String): String =
        "${peaksFolderPath}${File.separator}$fileName"

    /**
     * mkdir makes only the last folder level and relies on cacheDir or filesDir already existing;
     * an existing folder is left as it is.
     */
    private fun createFolderIfNotExist(folderPath: String) {
        File(folderPath).takeIf { !it.exists() }?.let(File::mkdir)
    }

    override val peaksExtension: String get() = PEAKS_FILE_EXTENSION
    override val rawExtension: String get() = RAW_FILE_EXTENSION
    override val samplesExtension: String get() = SAMPLES_FILE_EXTENSION

    companion object {
        const val NAME = "DefaultAudioPathProvider"

        private const val RAW_SAMPLES_FOLDER_NAME = "raw"
        private const val SAMPLES_FOLDER_NAME = "samples"
        private const val PEAKS_FOLDER_NAME = "peaks"

        /**
         * Peaks and samples both use "wav", so only their folder tells those files apart.
         */
        private const val PEAKS_FILE_EXTENSION = "wav"
        private const val RAW_FILE_EXTENSION = "pcm"
        private const val SAMPLES_FILE_EXTENSION = "wav"
    }

}

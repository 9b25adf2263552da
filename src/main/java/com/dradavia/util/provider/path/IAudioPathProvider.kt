/*
 * Contract for finding the folders, file paths and file extensions for raw, sample and peak audio.
 */
package com.dradavia.util.provider.path

interface IAudioPathProvider {

    val peaksExtension: String
    val peaksFolderPath: String

    /**
     * Joins fileName onto the peaks folder path.
     */
    fun getPeaksPath(fileName: String): String

    val rawAudioFolderPath: String
    val rawExtension: String

    val samplesFolderPath: String
    val samplesExtension: String

    fun getSamplesPath(fileName: String): String
}

package com.zalreza.sdkbinding

/**
 * Cough classification spotter with simple memories
 */
class Alison {

    /**
     * init the cpp module
     */
    external fun initSdk()

    /**
     * close cpp module
     */
    external fun deInitSdk()

    /**
     * check if initialized
     */
    external fun isInitialized(): Boolean

    /**
     * Classify arrays of samples to cough and save the peaks found.
     * @param samples audio samples to classify.
     * @param recordingStartTimestamp timestamp of starting recording in millis.
     * @param peaksAudioFolderPath (optional) folder path for writing peaks audio as WAV.
     * @param saveCoughOnly (optional) set true will create audio only for cough,
     * otherwise will create for all peaks no matter what the prediction is.
     * @return cough event.
     */
    external fun classifySamples(
        samples: FloatArray,
        recordingStartTimestamp: Long,
        peaksAudioFolderPath: String? = null,
        saveCoughOnly: Boolean = true
    ): Array<PredictionResult>

    /**
     * Reset memories, sums and counters
     */
    external fun resetMemory()

    /**
     * getProcessingSampleRate is static, so a sample rate can be read without creating an
     * instance.
     */
    companion object {
        // Runs on first use of Alison or its companion, so the native library is loaded before any
        // external call, including getProcessingSampleRate from AudioParams defaults.
        init {
            System.loadLibrary("hyfe_sdk_binding")
        }

        /**
         * Return the required sample rate to record audio
         */
        external fun getProcessingSampleRate(): Int
    }
}

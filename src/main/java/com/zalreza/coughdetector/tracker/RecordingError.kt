package com.zalreza.coughdetector.tracker

/**
 * Groups singleton exceptions for failures around starting audio recording.
 */
object RecordingError {
    object RequirementsNotSatisfiedError : Exception()
    object RecorderNotInitializedError : Exception()
}

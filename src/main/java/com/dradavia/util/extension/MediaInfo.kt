/*
 * Builds multi-line, human-readable dumps of Android microphones, audio devices and recording
 * configurations. A private table turns numeric device type codes into names for display. The
 * device and recording dumps choose their layout by the running API level. A recording dump embeds
 * the dump of its audio device, or prints null when it has none.
 */
package com.dradavia.util.extension

import android.media.AudioDeviceInfo
import android.media.AudioRecordingConfiguration
import android.media.MicrophoneInfo
import android.os.Build

/**
 * Keys are numeric device type codes and values are the names printed for them; looking up a code
 * not listed here yields null, which the dumps print as "null".
 */
private val deviceTypesMap = hashMapOf(
    0 to "TYPE_UNKNOWN",
    1 to "TYPE_BUILTIN_EARPIECE",
    2 to "TYPE_BUILTIN_SPEAKER",
    3 to "TYPE_WIRED_HEADSET",
    4 to "TYPE_WIRED_HEADPHONES",
    5 to "TYPE_LINE_ANALOG",
    6 to "TYPE_LINE_DIGITAL",
    7 to "TYPE_BLUETOOTH_SCO",
    8 to "TYPE_BLUETOOTH_A2DP",
    9 to "TYPE_HDMI",
    10 to "TYPE_HDMI_ARC",
    11 to "TYPE_USB_DEVICE",
    12 to "TYPE_USB_ACCESSORY",
    13 to "TYPE_DOCK",
    14 to "TYPE_FM",
    15 to "TYPE_BUILTIN_MIC",
    16 to "TYPE_FM_TUNER",
    17 to "TYPE_TV_TUNER",
    18 to "TYPE_TELEPHONY",
    19 to "TYPE_AUX_LINE",
    20 to "TYPE_IP",
    21 to "TYPE_BUS",
    22 to "TYPE_USB_HEADSET",
    23 to "TYPE_HEARING_AID",
    24 to "TYPE_BUILTIN_SPEAKER_SAFE",
    255 to "TYPE_REMOTE_SUBMIX"
)

/**
 * The header line starts right after the opening quotes with no indent, so trimIndent finds a
 * common indent of zero. The field lines keep their leading spaces, and only the trailing blank
 * line is dropped. A type of 15 prints as TYPE_BUILTIN_MIC.
 */
fun MicrophoneInfo.asString(): String =
    """=============== MicrophoneInfo =============
            id = ${id}
            indexInTheGroup = $indexInTheGroup
            location = $location
            minSpl= $minSpl
            maxSpl = $maxSpl
            orientation= $orientation
            sensitivity= $sensitivity
            type = ${deviceTypesMap[type]}
            address = $address
            description = $description
            directionality = $directionality
            frequencyResponse = $frequencyResponse
            group = $group
        """.trimIndent()


/**
 * Uses the API 28 layout, which reads address, on API 28 and above; older devices omit address.
 */
fun AudioDeviceInfo.asString(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        asStringApiP()
    } else {
        asStringApiO()
    }

/**
 * Adds nothing of its own: it gives the same version-dependent text as asString.
 */
fun AudioDeviceInfo.asStringCompat(): String =
    asString()


/**
 * For API >= 28
 */
private fun AudioDeviceInfo.asStringApiP() =
    """=============== AudioDeviceInfo =============
            id = ${id}
            type = ${deviceTypesMap[type]}
            address = $address
            channelCounts = $channelCounts
            channelMasks= $channelMasks
            encodings = $encodings
            isSink= $isSink
            isSource= $isSource
            productName = $productName
            sampleRates = $sampleRates
        """.trimIndent()

/**
 * Prints the same fields as the API 28 layout except address.
 */
private fun AudioDeviceInfo.asStringApiO() =
    """=============== AudioDeviceInfo =============
            id = ${id}
            type = ${deviceTypesMap[type]}
            channelCounts = $channelCounts
            channelMasks= $channelMasks
            encodings = $encodings
            isSink= $isSink
            isSource= $isSource
            productName = $productName
            sampleRates = $sampleRates
        """.trimIndent()


fun AudioRecordingConfiguration.asString(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From API 29 the dump adds effects, clientEffects, audioSource and isClientSilenced to
        // the fields the older layout prints.
        asStringApiQ()
    } else {
        asStringApiO()
    }

/**
 * For API >= 29
 */
fun AudioRecordingConfiguration.asStringApiQ(): String =
    """
        effects = $effects
        clientEffects = $clientEffects
        audioDevice = ${audioDevice?.asString()}
        clientAudioSessionId = $clientAudioSessionId
        audioSource = $audioSource
        clientAudioSource = $clientAudioSource
        format = $format
        clientFormat = $clientFormat
        isClientSilenced = $isClientSilenced
        "
        """.trimIndent()

/**
 * In both recording layouts the text opens with a blank line, which trimIndent drops. The common
 * indent is therefore taken from the field lines and removed, and the line holding only a double
 * quote stays as the last line.
 */
fun AudioRecordingConfiguration.asStringApiO(): String =
        """
        audioDevice = ${audioDevice?.asString()}
        clientAudioSessionId = $clientAudioSessionId
        clientAudioSource = $clientAudioSource
        format = $format
        clientFormat = $clientFormat
        "
        """.trimIndent()

/**
 * Unlike the dump functions, a code missing from the table gives "TYPE_UNKNOWN" here rather than
 * null.
 */
fun AudioDeviceInfo.getDeviceType() = deviceTypesMap[type] ?: "TYPE_UNKNOWN"

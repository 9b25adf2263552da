/*
 * Three no-argument callbacks through which callers drive a recording device router; none returns
 * a value.
 */
package com.dradavia.util.periphery.audiorouting

interface AudioRecordingDeviceRouter {
    fun onStart()
    fun onStop()
    fun onRecordingCanScheduleStart()
}

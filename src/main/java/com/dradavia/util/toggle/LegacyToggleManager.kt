/*
 * Fallback implementation that answers false for both toggles.
 */
package com.dradavia.util.toggle

class LegacyToggleManager : IToggleManager {
    override val supportsMicrophoneToggle: Boolean = false
    override val supportsCameraToggle: Boolean = false
}

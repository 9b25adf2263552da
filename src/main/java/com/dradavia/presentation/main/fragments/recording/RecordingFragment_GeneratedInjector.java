/*
 * Declares the one method through which the dependency graph injects a RecordingFragment's fields.
 */
package com.dradavia.presentation.main.fragments.recording;

public interface RecordingFragment_GeneratedInjector {
  void injectRecordingFragment(RecordingFragment recordingFragment);
}

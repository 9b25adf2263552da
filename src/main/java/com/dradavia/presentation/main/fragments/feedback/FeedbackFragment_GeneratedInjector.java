/*
 * Declares the hook Hilt calls to fill a FeedbackFragment's injected members.
 */
package com.dradavia.presentation.main.fragments.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}

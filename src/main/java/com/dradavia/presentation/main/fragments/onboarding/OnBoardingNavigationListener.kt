/*
 * Declares one no-argument callback, onNextClick, that implementers handle to move onboarding
 * forward.
 */
package com.dradavia.presentation.main.fragments.onboarding

interface OnBoardingNavigationListener {
  fun onNextClick()
}

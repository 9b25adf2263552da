/*
 * Boolean flags for the pause tutorial, the streaks tutorial and the video tour, each with a
 * getter and setter, plus clearData.
 */
package com.dradavia.domain.preferences

interface IProgressiveOnBoardingPreferences {

    fun isPauseTutorialWasShown(): Boolean
    fun setPauseTutorialWasShown(isPauseTutorialWasShown: Boolean)
    fun isStreaksTutorialCompleted(): Boolean
    fun setStreaksTutorialCompleted(isStreaksTutorialShowed: Boolean)
    fun isVideoTutorialTourShown(): Boolean
    fun setVideoTutorialTourShown(isShown: Boolean)
    fun clearData()
}

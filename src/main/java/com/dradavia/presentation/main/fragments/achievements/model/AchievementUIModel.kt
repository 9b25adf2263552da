/*
 * Defines seven fixed achievement badges as parcelable singletons, each holding title, description
 * and image resources plus an hour threshold, and ties them to stored preference values through
 * AchievementsKey. A badge counts as reached once the tracked hours meet its goal.
 * updatePreference writes the key's type string, and isAchievementWasShown reads that string back
 * through AchievementsKey.from and compares it with the badge's own key, so the two only agree
 * while each key maps back to itself. The companion list holds every badge in ascending goal
 * order, from 50 to 3000 hours.
 */
package com.dradavia.presentation.main.fragments.achievements.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dradavia.R
import com.dradavia.domain.preferences.IAchievementsPreferences
import kotlinx.parcelize.Parcelize

/**
 * Only the nested objects below extend this class, and each passes its own resources and hour
 * goal.
 */
sealed class AchievementUIModel private constructor(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    val achievementHourGoal: Int
) : Parcelable {
    /**
     * Each object returns a different key; if two shared one, the preference checks could not tell
     * them apart.
     */
    abstract fun getKey(): AchievementsKey
    /**
     * Saves this achievement's key as the user's last achievement
     */
    fun updatePreference(preferences: IAchievementsPreferences) {
        // A single value is stored, so saving one badge replaces whichever badge was saved before.
        preferences.setLastUserAchievement(getKey().type)
    }

    /**
     * Use this to check if the user achievement was shown
     */
    fun isAchievementWasShown(preferences: IAchievementsPreferences): Boolean {
        // from yields null for a missing or unknown stored string, and getKey never returns null,
        // so this is false before anything is saved. Because only the latest badge is stored, an
        // earlier badge also reads false once a later one has been saved.
        return getKey() == AchievementsKey.from(
            preferences.getLastUserAchievement()
        )
    }

    /**
     * The comparison is inclusive: with a goal of 50, 50 hours gives true and 49 gives false.
     */
    fun checkIsReachAchievement(userTrackedHours: Int) =
        userTrackedHours >= achievementHourGoal

    @Parcelize
    object ExploererAchievementType : AchievementUIModel(
        title = R.string.achievements_explorer_badge,
        description = R.string.achievements_explorer_congratulations_screen_msg,
        image = R.drawable.ic_badge_exporer_selector,
        achievementHourGoal = 50
    ) {
        override fun getKey() = AchievementsKey.EXPLORER
    }

    @Parcelize
    object InvestigatorAchievementType : AchievementUIModel(
        title = R.string.achievements_investigator_badge,
        description = R.string.achievements_investigator_congratulations_screen_msg,
        image = R.drawable.ic_badge_investigator_selector,
        achievementHourGoal = 100
    ) {
        override fun getKey() = AchievementsKey.INVESTIGATOR
    }

    @Parcelize
    object AnalystAchievementType : AchievementUIModel(
        title = R.string.achievements_analyst_badge,
        description = R.string.achievements_analyst_congratulations_screen_msg,
        image = R.drawable.ic_badge_analyst_selector,
        achievementHourGoal = 250
    ) {
        override fun getKey() = AchievementsKey.ANALYST
    }

    @Parcelize
    object ResearcherAchievementType : AchievementUIModel(
        title = R.string.achievements_researcher_badge,
        description = R.string.achievements_researcher_congratulations_screen_msg,
        image = R.drawable.ic_badge_researcher_selector,
        achievementHourGoal = 500
    ) {
        override fun getKey() = AchievementsKey.RESEARCHER
    }

    @Parcelize
    object ExpertAchievementType : AchievementUIModel(
        title = R.string.achievements_expert_badge,
        description = R.string.achievements_expert_congratulations_screen_msg,
        image = R.drawable.ic_badge_expert_selector,
        achievementHourGoal = 750
    ) {
        override fun getKey() = AchievementsKey.EXPERT
    }

    @Parcelize
    object MasterAchievementType : AchievementUIModel(
        title = R.string.achievements_master_badge,
        description = R.string.achievements_master_congratulations_screen_msg,
        image = R.drawable.ic_badge_master_selector,
        achievementHourGoal = 1000
    ) {
        override fun getKey() = AchievementsKey.MASTER
    }

    /**
     * This badge has the highest goal, so any hour count that reaches it also reaches every other
     * badge.
     */
    @Parcelize
    object ChampionAchievementType : AchievementUIModel(
        title = R.string.achievements_champion_badge,
        description = R.string.achievements_champion_congratulations_screen_msg,
        image = R.drawable.ic_badge_champion_selector,
        achievementHourGoal = 3000
    ) {
        override fun getKey() = AchievementsKey.CHAMPION
    }


    /**
     * Goals rise strictly through the list (50, 100, 250, 500, 750, 1000, 3000), so the reached
     * badges always form a prefix. For example, 300 hours reaches the first three.
     */
    companion object {
        /**
         * All achievements, ordered by their hour goal.
         */
        val availableAchievementList: List<AchievementUIModel> =
            listOf(
                ExploererAchievementType,
                InvestigatorAchievementType,
                AnalystAchievementType,
                ResearcherAchievementType,
                ExpertAchievementType,
                MasterAchievementType,
                ChampionAchievementType
            )
    }
}

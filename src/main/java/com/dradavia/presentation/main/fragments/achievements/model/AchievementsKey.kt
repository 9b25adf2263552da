package com.dradavia.presentation.main.fragments.achievements.model

/**
 * Identifies an achievement; [type] is the value stored in preferences.
 */
enum class AchievementsKey(val type: String) {
    EXPLORER("explorer"),
    INVESTIGATOR("investigator"),
    ANALYST("analyst"),
    RESEARCHER("researcher"),
    EXPERT("expert"),
    MASTER("master"),
    CHAMPION("champion");

    companion object {
        /**
         * Built once from the type strings, which must stay unique. A duplicate would silently
         * replace the earlier entry.
         */
        private val map = values().associateBy(AchievementsKey::type)
        /**
         * Returns null for a null or unknown value instead of throwing.
         */
        fun from(value: String?) = map[value]
    }
}

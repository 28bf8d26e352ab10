package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * Badge
 *
 * @property _id String
 * @property additional_info String
 * @property badgeLog BadgeLog
 * @property desc String
 * @property createdBy String
 * @property createdDate String
 * @property langDesc LangDesc
 * @property langName LangName
 * @property langPluralUnit LangPluralUnit
 * @property langUnit LangUnit
 * @property level1Condition Int
 * @property level1GrayIcon String
 * @property level1Icon String
 * @property level2Condition Int
 * @property level2GrayIcon String
 * @property level2Icon String
 * @property level3Condition Int
 * @property level3GrayIcon String
 * @property level3Icon String
 * @property name String
 * @property pluralUnit String
 * @property sort Int
 * @property type Int
 * @property unit String
 */
data class Badge(
    val _id: String,
    val additional_info: String,
    val badgeLog: BadgeLog,
    val createdBy: String,
    val createdDate: String,
    val desc: String,
    val langDesc: LangDesc,
    val langName: LangName,
    val langPluralUnit: LangPluralUnit,
    val langUnit: LangUnit,
    val level1Condition: Int,
    val level1GrayIcon: String,
    val level1Icon: String,
    val level2Condition: Int,
    val level2GrayIcon: String,
    val level2Icon: String,
    val level3Condition: Int,
    val level3GrayIcon: String,
    val level3Icon: String,
    val name: String,
    val pluralUnit: String,
    val sort: Int,
    val type: Int,
    val unit: String
) : Serializable {
    /**
     * Current level
     *
     * @return Int
     */
    fun currentLevel() = this.badgeLog?.receiveLevel ?: 0

    /**
     * Current icon
     *
     * @return String
     */
    fun currentIcon() = when (currentLevel()) {
        // A level of 0 or one outside 1 to 3 falls back to the level 1 gray icon.
        1 -> level1Icon
        2 -> level2Icon
        3 -> level3Icon
        else -> level1GrayIcon
    }

    /**
     * View icon
     *
     * @param level Int
     * @return String
     */
    fun viewIcon(level: Int): String {
        return this.badgeLog?.run {
            // Levels above the claimed one show gray. With receiveLevel 2, levels 1 and 2 show in
            // colour and level 3 in gray. With no badge log, the level 1 gray icon is shown.
            if (level > this.receiveLevel) viewGrayIcon(level) else viewCheckIcon(level)
        } ?: level1GrayIcon
    }

    /**
     * View condition
     *
     * @param level Int
     * @return Int
     */
    fun viewCondition(level: Int): Int = when (level) {
        1 -> level1Condition
        2 -> level2Condition
        // Levels outside 1 to 3 have a condition of 0.
        3 -> level3Condition
        else -> 0
    }

    /**
     * Is received
     *
     * @return Boolean
     */
    fun isReceived(): Boolean {
        return this.badgeLog?.run {
            // True only when every reached level has been claimed, e.g. level 2 with receiveLevel
            // 2; a badge with no claimed level never counts.
            this.receiveLevel > 0 && this.level == this.receiveLevel
        } ?: false
    }

    /**
     * Need receive
     *
     * @return Boolean
     */
    fun needReceive(): Boolean {
        return this.badgeLog?.run {
            // True while a reached level is still unclaimed, e.g. level 3 with receiveLevel 1.
            this.level > 0 && this.level > this.receiveLevel
        } ?: false
    }

    /**
     * Levels outside 1 to 3 fall back to level 1.
     */
    fun viewGrayIcon(level: Int) = when (level) {
        1 -> level1GrayIcon
        2 -> level2GrayIcon
        3 -> level3GrayIcon
        else -> level1GrayIcon
    }

    fun viewCheckIcon(level: Int) = when (level) {
        1 -> level1Icon
        2 -> level2Icon
        3 -> level3Icon
        else -> level1Icon
    }
}

/*
 * Models a three-level badge whose linked log decides what is shown: level is the level reached,
 * receiveLevel the level received, and the icon methods pick a colored or gray icon from the two.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class FinishPageBadge(
    val _id: String,
    val badgeLog: FinishPageBadgeLog,
    val createdBy: String,
    val createdDate: String,
    val desc: String,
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
): Serializable {

    /**
     * True only when some level was received and it equals the reached level, e.g. level 2 with
     * receiveLevel 2.
     */
    fun isReceived(): Boolean {
        val log = badgeLog ?: return false
        return log.receiveLevel > 0 && log.level == log.receiveLevel
    }

    /**
     * True when the reached level is ahead of the received one, e.g. level 3 with receiveLevel 1.
     */
    fun needReceive(): Boolean {
        val log = badgeLog ?: return false
        return log.level > 0 && log.level > log.receiveLevel
    }


    fun currentLevel(): Int {
        val log = badgeLog ?: return 0
        return log.receiveLevel
    }

    /**
     * Goes by the received level, so with receiveLevel 0 it falls back to the gray level-one icon.
     */
    fun currentIcon(): String {
        return when (currentLevel()) {
            1 -> level1Icon
            2 -> level2Icon
            3 -> level3Icon
            else -> level1GrayIcon
        }
    }

    fun viewGrayIcon(level: Int):String {
        return when (level) {
            1 -> level1GrayIcon
            2 -> level2GrayIcon
            3 -> level3GrayIcon
            else -> level1GrayIcon
        }
    }

    /**
     * With receiveLevel 2, levels 1 and 2 get colored icons and level 3 gets gray.
     */
    fun viewIcon(level: Int): String {
        val log = badgeLog ?: return level1GrayIcon
        if (level > log.receiveLevel) {
            return viewGrayIcon(level)
        }
        return viewCheckIcon(level)
    }

    fun viewCheckIcon(level: Int): String {
        return when (level) {
            1 -> level1Icon
            2 -> level2Icon
            3 -> level3Icon
            else -> level1Icon
        }
    }

    /**
     * Levels outside 1 to 3 give 0.
     */
    fun viewCondition(level: Int): Int {
        return when (level) {
            1 -> level1Condition
            2 -> level2Condition
            3 -> level3Condition
            else -> 0
        }
    }

}

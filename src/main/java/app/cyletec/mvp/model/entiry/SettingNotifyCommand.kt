/*
 * Mutable notification settings: the flags and times default to off and empty, but notifyTopic has
 * no default and must always be passed.
 */
package app.cyletec.mvp.model.entiry

data class SettingNotifyCommand(
    var notify21Challenge: Boolean = false,
    var notify21ChallengeTime: String = "",
    var notifyFreeDaily: Boolean = false,
    var notifyFreeDailyTime: String = "",
    var notifyNews: Boolean = false,
    var notifyTopic: NotifyConfigTopicBean?
)

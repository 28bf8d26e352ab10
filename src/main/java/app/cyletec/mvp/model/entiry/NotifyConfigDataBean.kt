/*
 * Holds notification on/off switches and reminder time strings as immutable values, with per-topic
 * switches nested in a separate bean.
 */
package app.cyletec.mvp.model.entiry

data class NotifyConfigDataBean(
    //是否开启特定时间通知每日学习提醒
    val notify21Challenge: Boolean,
    //特定时间通知每日学习提醒时间
    val notify21ChallengeTime: String,
    //是否开启通知应用升级
    val notifyAppUpgrade: Boolean,
    //是否开启通知每日限免书单
    val notifyFreeDaily: Boolean,
    //开启通知每日限免书单提醒时间
    val notifyFreeDailyTime: String,
    //是否开启通知bookey资讯
    val notifyNews: Boolean,
    //话题通知设置，可能没有值
    val notifyTopic: NotifyConfigTopicBean?
)

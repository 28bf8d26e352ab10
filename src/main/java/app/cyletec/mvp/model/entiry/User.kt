package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * 用户信息
 */
data class User(
        val _id :String,
        val email :String,
        val name :String?,
        var avatarPath: String,
        var tried: Boolean,
        val payBy: String,
        var tel:String,
        val createdDate_ms:Long,
        val expires_date_ms:Long,
        val final_expires_date_ms: Long,
        val rewarded_ms:  Long,
        val used_rewarded_ms:  Long,
        val gracePeriod: Boolean,
        val payProductId: String,
        val valid: Boolean,
        val final_valid: Boolean,//是否vip或者试用状态

        var markCount: Int,
        val invitedNumber: Int,

        val collections: List<BookCollection>?,//书籍收藏
        val badges: List<Badge>?,//徽章
        val commented:Boolean,//用户是否评论过
        val boardingUpdateDate_ms:Long,//上船后更新时间
        val boardingReadBookCount: Int,//阅读书籍的数量
        val boardingGender: Int,//用户选择的性别
        val boardingBookTag: List<String>?,//用户选择的书籍标签
        var lastUpdateTime: Long,//user表上次更新时间
        val appUseTime: Long = 0,//app使用时间

        val needLogTrialConvertEvent:Boolean,
        var need_high_trial_convert_event:Boolean,
        val need_low_trial_convert_event:Boolean,

        val notifyAppUpgrade:Boolean,//app更新通知
        val notifyFreeDaily:Boolean,//每日免费通知
        val notify21Challenge:Boolean,//21天挑战通知
        val notifyFreeDailyTime:String,//每日免费通知时间
        val notify21ChallengeTime: String,//21天挑战通知时间
        val notifyNews: Boolean,//消息通知

        val payTransactionId: String,
        val lastUsedCoupon: String,//上次使用的优惠码
        val payIsTrialPeriod: Boolean,//是否处于试用期

        ):Serializable

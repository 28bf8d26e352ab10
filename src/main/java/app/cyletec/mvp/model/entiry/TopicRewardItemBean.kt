package app.cyletec.mvp.model.entiry

/**
 * isRedeem is not sent; the list screen sets it from redemptionTimeMS.
 */
data class TopicRewardItemBean(
    val _id: String,
    val rank: Int,
    val userId: String,
    val topicId: String,
    val topicNumber: Int,
    val topicTitle: String,
    val couponNo: String,
    val redemptionTimeMS: Long,
    val awardDays: String,
    var isRedeem: Boolean = false
)

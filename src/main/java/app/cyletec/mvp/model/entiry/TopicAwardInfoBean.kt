/*
 * Immutable record of one user's ranked award on a numbered topic, with its coupon.
 */
package app.cyletec.mvp.model.entiry

data class TopicAwardInfoBean(
    val _id: String,
    val rank: Int,
    val userId: String,
    val topicId: String,
    val awardDays: String,
    val couponNo: String,
    val redemptionTimeMS: Long,
    val topicNumber: Int,
    val topicTitle: String
)

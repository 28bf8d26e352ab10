package app.cyletec.mvp.model.entiry

/**
 * Payload of TopicEventType.UPDATE_ITEM: the answer's new approval count and the user's approval.
 */
data class UpdateData(val topicAnswerId: String, val approval: Long, val approvalStatus: Boolean)

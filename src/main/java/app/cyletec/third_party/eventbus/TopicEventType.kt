package app.cyletec.third_party.eventbus

/**
 * TopicDetailActivity dispatches on the ordinal: 0 new answer, 1 to 3 refresh, 4 edit, 5 approval.
 */
enum class TopicEventType {
    ANSWER_POST_SUCCESS,
    REFRESH_TOPIC_DETAIL,
    ANSWER_DELETE_SUCCESS,
    COMMENT_DELETE_SUCCESS,
    ANSWER_EDIT_POST_SUCCESS,
    UPDATE_ITEM
}

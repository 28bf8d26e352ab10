/*
 * Holds one page of comments with count, limit and offset paging values.
 */
package app.cyletec.mvp.model.entiry

data class TopicAnswerCommentDataBean(
    val list: List<CommentBean>,
    val count: Int,
    val limit: Int,
    val offset: Int
)

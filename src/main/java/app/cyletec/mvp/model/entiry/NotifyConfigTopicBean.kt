/*
 * Holds topic notification switches; its fields are var, so they can be toggled in place.
 */
package app.cyletec.mvp.model.entiry

data class NotifyConfigTopicBean(
    //回答被赞同通知
    var approvalAnswer: Boolean,
    //用户评论回复通知
    var commentAndReply: Boolean,
    //评论点赞通知
    var likeComment: Boolean,
    //topic新消息和开始通知
    var newAndKicksOff: Boolean,
    //topic结果通知
    var results: Boolean
)

/*
 * Wraps one page of voted answers together with its paging counters.
 */
package app.cyletec.mvp.model.entiry

data class AnswerListBean(
    val list: List<AnswerListVotedBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Long,
    val totalPage: Long
)

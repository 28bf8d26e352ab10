/*
 * One page of reward items, with its paging counts and totals.
 */
package app.cyletec.mvp.model.entiry

data class TopicRewardListBean(
    val list: List<TopicRewardItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

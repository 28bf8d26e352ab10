/*
 * Holds one page of TopicBean items with the numbers that describe the paging.
 */
package app.cyletec.mvp.model.entiry

data class TopicDataBean(
    val list: List<TopicBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

/*
 * Holds one page of topic award entries with page number, size, total and page count.
 */
package app.cyletec.mvp.model.entiry

data class TopicAwardBean(
    val list: List<TopicAwardInfoBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

/*
 * Holds one page of BlockUserBean entries along with its page number, page size and total counts.
 */
package app.cyletec.mvp.model.entiry

data class BlockDataBean(
    val list: List<BlockUserBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Long,
    val totalPage: Long
)

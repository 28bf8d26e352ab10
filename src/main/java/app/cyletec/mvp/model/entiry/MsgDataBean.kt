/*
 * Wraps one page of MsgListItemBean items with page number, size and totals, in the same shape as
 * LibraryIdeaClipsModel.
 */
package app.cyletec.mvp.model.entiry

data class MsgDataBean(
    val list: List<MsgListItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

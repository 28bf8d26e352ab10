/*
 * Wraps one page of IdeaClipsModel items with its page number, page size and totals.
 */
package app.cyletec.mvp.model.entiry

data class LibraryIdeaClipsModel(
    val list: List<IdeaClipsModel>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

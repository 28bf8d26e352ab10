/*
 * Holds one page of CurrentUser entries with paging counts that default to zero.
 */
package app.cyletec.mvp.model.entiry

data class Page(
    val list: List<CurrentUser>,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0
)

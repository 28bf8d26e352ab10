/*
 * Wraps one page of history entries with its paging numbers and totals.
 */
package app.cyletec.mvp.model.entiry

data class CharityPointsHistoryModel(
    val list: List<CharityPointsHistoryData>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

/*
 * One page of QuoteData results, with its page number, page size and totals.
 */
package app.cyletec.mvp.model.entiry

data class QuoteListData(
    val list: List<QuoteData>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

/*
 * Holds one page of book search results; paging counts default to zero.
 */
package app.cyletec.mvp.model.entiry

data class BookSearchListModel(

    val list: List<BookModel>,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0

)

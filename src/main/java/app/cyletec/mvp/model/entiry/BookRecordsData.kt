/*
 * One serializable page of book records with paging counts and totals.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookRecordsData(
    val list: List<BookRecordsBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
):Serializable

/*
 * Serializable wrapper around a list of book records, without paging fields.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookRecordsSectionData(
    val list: List<BookRecordsBean>
):Serializable

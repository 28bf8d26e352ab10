/*
 * Serializable reading record for one book; curSectionId defaults to "0" yet may be null, and
 * finished, saved and parentPosition stay mutable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookRecordsBean(
    val _id: String,
    val author: String,
    val coverPath: String,
    val squareCoverPath: String = "",
    var curSectionId: String? = "0",
    var finished: Boolean,
    val logDate: String,
    val logDateMs: Long,
    var saved: Boolean,
    val sectionCount: Int,
    val title: String,
    var parentPosition: Int
):Serializable

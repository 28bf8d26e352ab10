/*
 * Quote entry whose cover, description and source id may be null; collect and sourceType are var
 * so they can change after creation.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class QuoteData(
    val _id: String,
    var collect: Boolean? = false,
    val content: String,
    val coverPath: String?,
    val desc: String?,
    val sourceDesc: String,
    val sourceId: String?,
    var sourceType: String,
    val bookTitle: String,
    val bookId :String
) : Serializable

/*
 * Describes one book in a collection; both cover paths default to empty strings and sort defaults
 * to 0.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookCollectionDetail(
    val bookId: String,
    val bookTitle: String,
    val bookAuthor: String,
    val bookCoverPath: String = "",
    val bookSquareCoverPath: String = "",
    val desc: String,
    val sort: Int = 0
):Serializable

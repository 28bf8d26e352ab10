/*
 * Holds one quote with its text, cover path, source book and collected flag, and can be
 * serialized.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class Quote(
    val _id: String,
    val content: String,
    val coverPath: String,
    val bookId: String,
    val bookTitle: String,
    val collect: Boolean
) : Serializable

/*
 * Serializable pair of a fixed book id and a mutable progress.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookReadedProgress(
    val bookId: String,
    var progress: Int
):Serializable

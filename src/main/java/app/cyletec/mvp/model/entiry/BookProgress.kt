/*
 * Pairs a book id, empty by default, with a chapter number.
 */
package app.cyletec.mvp.model.entiry

data class BookProgress(
    var bookId: String = "",
    var chapter: Int
)

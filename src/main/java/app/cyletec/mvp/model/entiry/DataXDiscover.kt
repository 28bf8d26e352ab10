/*
 * Immutable record of a book's id, title, author and cover path.
 */
package app.cyletec.mvp.model.entiry

data class DataXDiscover(
    val bookAuthor: String,
    val bookCoverPath: String,
    val bookId: String,
    val bookTitle: String
)

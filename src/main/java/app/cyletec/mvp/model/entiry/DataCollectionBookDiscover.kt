/*
 * Holds one collected book's id, title, author and two cover paths, none of them nullable.
 */
package app.cyletec.mvp.model.entiry

data class DataCollectionBookDiscover(
    val bookAuthor: String,
    val bookCoverPath: String,
    val bookSquareCoverPath: String,
    val bookId: String,
    val bookTitle: String
)

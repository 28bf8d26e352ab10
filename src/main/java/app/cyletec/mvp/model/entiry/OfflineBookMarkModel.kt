/*
 * Holds whether a book is bookmarked; updateMs defaults to creation time in epoch milliseconds.
 */
package app.cyletec.mvp.model.entiry

data class OfflineBookMarkModel(
    var bookId: String = "",
    var mark: Boolean = false,
    var updateMs: Long = System.currentTimeMillis()
)

/*
 * Plain value holder for one book-detail function entry, every field defaulted.
 */
package app.cyletec.mvp.model.entiry

data class BookDetailFunction(
    val title: String = "",
    val type: Int = 0,
    val quizStatus: Int = 0,
    val isTip: Boolean = false,
)

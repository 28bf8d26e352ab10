/*
 * Carries a recommended book's id, author, cover path and title as read-only values.
 */
package app.cyletec.mvp.model.entiry

data class RecommendBook(
    val _id: String,
    val author: String,
    val coverPath: String,
    val title: String
) {
    /**
     * Replaces the generated data class string with one that wraps each value in single quotes.
     */
    override fun toString(): String =
        "RecommendBook(_id='$_id', author='$author', coverPath='$coverPath', title='$title')"
}

/*
 * Book summary whose two cover paths are nullable, defaulting to null.
 */
package app.cyletec.mvp.model.entiry

data class BookRecommend(
    val _id: String,
    val author: String,
    val coverPath: String? = null,
    val squareCoverPath: String? = null,
    val title: String
)

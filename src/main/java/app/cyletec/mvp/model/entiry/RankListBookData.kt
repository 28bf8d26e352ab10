/*
 * Describes one ranked book; only squareCoverPath may be null, and it defaults to null.
 */
package app.cyletec.mvp.model.entiry

data class RankListBookData(
    val _id: String,
    val author: String,
    val coverPath: String,
    val squareCoverPath:String? = null,
    val title: String
)

/*
 * Read-only book record with a regular and a square cover path, plus a subtitle and title.
 */
package app.cyletec.mvp.model.entiry

data class RecommendBookModel(
    val _id: String,
    val author: String,
    val coverPath: String,
    val squareCoverPath: String,
    val subTitle: String,
    val title: String
)

/*
 * One book entry; every field is a non-null String.
 */
package app.cyletec.mvp.model.entiry

data class WeeklyNewDiscover(
    val _id: String,
    val title: String,
    val author: String,
    val coverPath: String,
    val squareCoverPath: String
)

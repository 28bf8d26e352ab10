/*
 * The smallest book record: an id, a cover path and a title, all non-null.
 */
package app.cyletec.mvp.model.entiry

data class Book(
    val _id: String,
    val coverPath: String,
    val title: String
)

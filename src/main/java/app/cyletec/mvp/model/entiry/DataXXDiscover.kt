/*
 * Immutable record of an id, title, author and cover path.
 */
package app.cyletec.mvp.model.entiry

data class DataXXDiscover(
    val _id: String,
    val author: String,
    val coverPath: String,
    val title: String
)

/*
 * Serializable tag pairing a title and icon path with its tagged books.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookTag(
    val _id: String,
    val books: List<TagBook>,
    val iconPath: String,
    val title: String
):Serializable

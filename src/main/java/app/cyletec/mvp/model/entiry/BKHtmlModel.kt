/*
 * An immutable, Serializable message record whose send time is kept as text.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BKHtmlModel(
    val _id: String,
    val action: String,
    val body: String,
    val data: String,
    val read: Boolean,
    val sendTime: String,
    val title: String
) : Serializable

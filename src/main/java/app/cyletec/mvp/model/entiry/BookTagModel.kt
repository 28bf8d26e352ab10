/*
 * Serializable tag identity whose title and icon path may be null.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookTagModel(

    val _id: String,
    val title: String?,
    val iconPath: String?

) : Serializable

/*
 * Holds a ranked book's id, title, author and two cover paths, and is Serializable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class DataRankBookDiscover(
    val _id: String,
    val author: String,
    val coverPath: String,
    val squareCoverPath: String,
    val title: String
) : Serializable

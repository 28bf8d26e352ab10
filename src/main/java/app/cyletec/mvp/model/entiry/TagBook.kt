/*
 * Describes a book linked to a tag, with "_id" mapped by Gson; title and squareCoverPath default
 * to empty.
 */
package app.cyletec.mvp.model.entiry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagBook(
    @SerializedName("_id")
    val _id: String,
    val author: String,
    val coverPath: String,
    val title: String = "",
    val squareCoverPath: String = "",
    val free: Boolean,
    val status: Int
) : Serializable

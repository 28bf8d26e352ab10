/*
 * Serializable data class for one book; every field except status has a default, so callers must
 * always pass status.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BKLearBook(
    val _id: String = "",
    val author: String = "",
    val coverPath: String? = null,
    val duration: String = "",
    val langCode: String = "",
    val status: Int,
    val subTitle: String = "",
    val title: String = "",
) : Serializable

package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * A saved book; curSectionId is the last read section as text and sorts against sectionCount.
 */
data class CyletecSaveData(
    val _id: String,
    val title: String,
    val author: String,
    val coverPath: String?,
    val squareCoverPath: String?,
    val sectionCount: Int,
    var curSectionId: String?,
    var finished: Boolean,
    var saved: Boolean,
    var mark: Boolean,
    val savedUpdateMs: Long
) : Serializable

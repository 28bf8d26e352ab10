package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * A finished book; finishedTime is in milliseconds.
 */
data class CyletecFinishedData(
    val _id: String,
    val title: String,
    val author: String,
    val coverPath: String?,
    val squareCoverPath: String?,
    val finishedTime: Long,
    var completedQuiz: Boolean,
    var saved: Boolean
) : Serializable

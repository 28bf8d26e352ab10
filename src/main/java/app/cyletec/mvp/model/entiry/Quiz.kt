/*
 * Holds a quiz question with an optional correct answer and mutable answer fields; Serializable
 * for Java serialization.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class Quiz(
    val _id: String,
    val question: String,
    val correct_answer: String?,
    var answer: Boolean,
    var answerIndex: String
) : Serializable

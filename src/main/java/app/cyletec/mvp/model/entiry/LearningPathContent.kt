/*
 * Holds one learning path's card data and book progress; Serializable for Java serialization, with
 * the book counts and status mutable in place.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class LearningPathContent(
    val _id: String,
    var bookFinishCount: Int,
    var bookTotalCount: Int,
    val cardBackgroundColor: String,
    val cardBackgroundPath: String,
    val coverBackgroundColor: String,
    val coverBackgroundPath: String,
    val iconPath: String,
    val langCode: String,
    val name: String,
    var status: Int
) : Serializable

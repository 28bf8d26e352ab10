/*
 * Immutable book record holding id, title, author details, description and two cover paths.
 */
package app.cyletec.mvp.model.entiry

data class IdeaClipsBookBean(
    val _id: String,
    val author: String,
    val authorInfo: String,
    val coverPath: String,
    val desc: String,
    val squareCoverPath: String,
    val title: String
)

/*
 * Immutable value holding a comment's text and author name, compared by both.
 */
package app.cyletec.mvp.model.entiry

data class AppComment(val content: String, val name: String)

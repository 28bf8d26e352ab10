/*
 * Wraps a single mutable count, which starts at zero by default.
 */
package app.cyletec.mvp.model.entiry

data class CommentFootBean(
    var count: Long = 0
)

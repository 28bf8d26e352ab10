/*
 * Wraps one mutable count, defaulting to zero, in its own type.
 */
package app.cyletec.mvp.model.entiry

data class CommentHeaderBean(
    var count: Long = 0,
)

/*
 * Wraps one page of results as a plain list of T items.
 */
package app.cyletec.mvp.model.entiry

data class BKPageModel<T>(
    val content: List<T>
)

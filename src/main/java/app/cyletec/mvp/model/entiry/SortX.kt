/*
 * Carries the same three flags as Sort in a separate, structurally identical class.
 */
package app.cyletec.mvp.model.entiry

data class SortX(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)

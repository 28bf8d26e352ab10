/*
 * Immutable trio of flags telling whether something is empty, sorted or unsorted.
 */
package app.cyletec.mvp.model.entiry

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)

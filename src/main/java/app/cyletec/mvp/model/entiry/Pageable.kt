/*
 * Describes a requested page by offset, number, size and sort, plus paired paged and unpaged
 * flags.
 */
package app.cyletec.mvp.model.entiry

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)

/*
 * Holds a list of LearningPathContent items together with paging data: page number, element
 * counts, size, sort, total pages, and flags for empty, first and last pages; no field has a
 * default.
 */
package app.cyletec.mvp.model.entiry

data class BkLearningPathV2Model(
    val content: List<LearningPathContent>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: SortX,
    val totalElements: Int,
    val totalPages: Int
)

/*
 * Extra donor list data: a nullable current user, a required page and counts that default to zero.
 */
package app.cyletec.mvp.model.entiry

data class DonorsListExtData(
    val currentUser: CurrentUser?,
    val givingCount: Int = 0,
    val page: Page,
    val userCount: Int = 0
)

/*
 * Record with an id, icon path, mark count, name and a list of SubDetail entries, all required.
 */
package app.cyletec.mvp.model.entiry

data class BkUserFocusModel(
    val _id: String,
    val iconPath: String,
    val markCount: Int,
    val name: String,
    val subDetail: List<SubDetail>
)

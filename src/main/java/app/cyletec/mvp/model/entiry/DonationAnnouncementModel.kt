/*
 * Holds one page of donation announcements; the list may be null and the counts default to zero.
 */
package app.cyletec.mvp.model.entiry

data class DonationAnnouncementModel(
    val list: List<DonationAnnouncementListModel>?,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0
)

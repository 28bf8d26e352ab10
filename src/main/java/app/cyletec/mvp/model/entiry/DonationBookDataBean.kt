/*
 * Holds one page of donation book items; every field must be supplied.
 */
package app.cyletec.mvp.model.entiry

data class DonationBookDataBean(
    val list: List<DonationBookItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

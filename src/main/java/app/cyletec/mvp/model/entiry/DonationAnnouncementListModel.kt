/*
 * Describes one donation announcement. Every field has an empty or zero default.
 */
package app.cyletec.mvp.model.entiry

data class DonationAnnouncementListModel(
    val _id:String="",
    val bookCount:Int=0,
    val donationDateMs:Long=0,
    val imageUrl:String="",
    val userList:String="",
)

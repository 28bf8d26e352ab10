/*
 * Holds one donation book entry; every field must be supplied, and none has a default.
 */
package app.cyletec.mvp.model.entiry

data class DonationBookItemBean(
    val _id: String,
    val createdDateMs: Long,
    val donors: String,
    val thinksBackground: String,
    val userId: String
)

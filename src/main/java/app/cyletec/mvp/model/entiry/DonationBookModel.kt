/*
 * A Serializable donation book record whose fields all have defaults, so it can be built with no
 * arguments.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class DonationBookModel(
    val _id: String = "",
    val createdDateMs: Long = 0,
    val donors: String = "",
    val expectedDonatedMs: Long = 0,
    val thinksBackground: String = ""
) : Serializable

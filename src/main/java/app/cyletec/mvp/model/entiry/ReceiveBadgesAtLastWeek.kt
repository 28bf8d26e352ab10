/*
 * Pairs a badge id and image with its ReceiveLog history; only badgeImage can be reassigned.
 */
package app.cyletec.mvp.model.entiry

data class ReceiveBadgesAtLastWeek(
    val _id: String,
    val badgeId: String,
    var badgeImage: String,
    val receiveLog: List<ReceiveLog>
)

/*
 * Immutable record pairing content and its search text with usage time totals, user and time zone,
 * keeping the creation date both as text and as an Int.
 */
package app.cyletec.mvp.model.entiry

data class Data(
    val _id: String,
    val content: String,
    val continuityDay: Int,
    val createdDate: String,
    val createdDate_ms: Int,
    val searchContent: String,
    val type: String,
    val useBackgroundListenTime: Int,
    val useFrondTime: Int,
    val useNightTime: Int,
    val useTime: Int,
    val userId: String,
    val userTimeZone: String,
    val userUploadDate: String
)

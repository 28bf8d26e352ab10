/*
 * Holds one points history entry; only showTime is mutable, so it can be set after construction.
 */
package app.cyletec.mvp.model.entiry

data class CharityPointsHistoryData(
    val _id: String,
    val createdDateMs: Long,
    val remark: String,
    val score: Int,
    val sourceId: String,
    val sourceType: String,
    val symbol: String,
    val userId: String,
    var showTime: String
)

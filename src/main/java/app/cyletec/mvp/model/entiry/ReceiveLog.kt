/*
 * Records a single badge receipt as a date kept as a string and an integer level.
 */
package app.cyletec.mvp.model.entiry

data class ReceiveLog(
    val receiveDate: String,
    val receiveLevel: Int
)

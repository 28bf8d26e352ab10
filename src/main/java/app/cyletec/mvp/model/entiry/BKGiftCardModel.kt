/*
 * An immutable, Serializable gift card record whose creation, start, exchange and expiry times are
 * Long millisecond fields; status is a plain Int.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BKGiftCardModel(
    val _id: String,
    val createdTimeMillis: Long,
    val exchangeCode: String,
    val exchangeTimeMillis: Long,
    val exchangeUserEmail: String,
    val exchangeUserId: String,
    val expiryTimeMillis: Long,
    val source: String,
    val sourceId: String,
    val startTimeMills: Long,
    val status: Int,
    val type: String,
    val userId: String
) : Serializable

/*
 * Records one user's joining of one event, keeping join and expiry dates both as strings and as
 * Long values.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class EventLog(
    val _id: String,
    val userId: String,
    val eventId: String,
    val joinDate: String,             //加入日期
    val expirationDate: String,       //过期日期
    val joinDate_ms: Long,            //加入日期
    val expirationDate_ms: Long,      //过期日期

    ) : Serializable

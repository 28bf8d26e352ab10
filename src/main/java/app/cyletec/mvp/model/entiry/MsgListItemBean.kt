package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * An inbox message. action "0" to "5" tells how data is used; sendDate is milliseconds as text.
 */
data class MsgListItemBean(
    val _id: String,
    val title: String,
    val body: String,
    val data: String,
    val action: String,
    val sendDate: String,
    var read: Boolean,
    val iconPath: String
) : Serializable

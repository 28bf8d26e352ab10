/*
 * Holds one inbox message as mutable Serializable fields; read starts false and the strings start
 * empty.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/***
 ** 消息中心的内容
 **/
class BKInBoxContentModel : Serializable {
    var _id: String = ""
    var title: String = ""
    var body: String = ""
    var data: String = ""
    var action: Int = 0
    var sendTime: String = ""
    var read: Boolean = false
}

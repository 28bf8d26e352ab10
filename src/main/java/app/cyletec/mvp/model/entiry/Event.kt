/*
 * Holds one event: a product id for each app store, start and end date strings, a status code and
 * an optional EventLog of the user's joining.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class Event(
    val _id: String,
    val type: String,
    val bannerImg: String?,      //banner图片
    val googleProductId: String, //谷歌商品id
    val huaweiProductId: String, //华为商品id
    val appleProductIdL: String, //苹果商品id
    val startDate: String,       //活动开始时间
    val endDate: String,         //活动结束时间
    val status: Int,             //活动状态
    val eventLog: EventLog?,      //用户活动日志
) : Serializable

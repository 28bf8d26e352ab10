/*
 * Pairs a gift's category with its number of days, both kept as text.
 */
package app.cyletec.mvp.model.entiry

data class BKGift(
    var type: String,     //分类
    var days: String  /*天数*/
)

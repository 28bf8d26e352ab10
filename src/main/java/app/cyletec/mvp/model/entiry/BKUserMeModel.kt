/*
 * Serializable user record holding two gift flags and an analytics category model.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

class BKUserMeModel(
    //是否有礼物 true有，false没有
    var hasGift: Boolean,
    var showGiftDotBadge: Boolean,
    var analyticsCategory: BKAnalyticsCategoryModel,

    ) : Serializable {

}

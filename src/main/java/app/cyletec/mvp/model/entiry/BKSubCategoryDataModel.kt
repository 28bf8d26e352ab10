/*
 * Serializable subcategory entry with name, icon path, id and sort order, plus angle and radius
 * values.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

class BKSubCategoryDataModel(
    var subViewRadius: Double,
    var mAngle: Double,
    var mRadius:Int,
    var markCount: Int = 0,
    var name: String,
    var miniIconPath: String,
    var _id: String,
    var sort: Int
) : Serializable {}

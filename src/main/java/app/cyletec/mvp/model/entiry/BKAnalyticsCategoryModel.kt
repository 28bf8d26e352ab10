/*
 * Serializable category record; being a plain class, its equality is by identity, while toString
 * prints all four fields.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

class BKAnalyticsCategoryModel(var _id: String, var name: String, var miniIconPath: String,
val subCategoryList: List<BKSubCategoryDataModel>? ) :
    Serializable {

    override fun toString(): String {
        // A null subCategoryList prints as null.
        return "BKAnalyticsCategoryModel(_id='$_id', name='$name', miniIconPath='$miniIconPath', subCategoryList=$subCategoryList)"
    }

}

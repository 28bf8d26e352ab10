/*
 * Describes one main category: name, three icon paths, sort order, status and subcategory count,
 * serializable through java.io.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BKMainCategoryModel(
    val _id: String,
    val name: String,
    val iconPath: String,
    val miniIconPath: String,
    val sort: Int,
    val status: Int,
    val subCategoryCount: Int,
    val focusIconPath: String,
) : Serializable

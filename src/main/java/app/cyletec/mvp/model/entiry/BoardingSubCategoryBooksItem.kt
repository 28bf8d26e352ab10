/*
 * A subcategory item that can pass through Java serialization; the title defaults to empty and the
 * cover paths default to null.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * The light and dark icon paths and the subcategory name have no defaults and must always be
 * supplied.
 */
data class BoardingSubCategoryBooksItem(
    val _id: String,
    val title: String = "",
    val coverPath: String? = null,
    val squareCoverPath: String? = null,
    val subCategoryIconPath: String,
    val subCategoryDarkIconPath: String,
    val subCategoryName: String,

): Serializable

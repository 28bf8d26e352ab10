/*
 * Serializable book entry; every field has a default, so it can be built with no arguments, and
 * only coverPath may be null.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BKCollectionBook(
    val _id: String = "",
    val desc: String = "",
    var author: String = "",
    var coverPath: String? = null,
    var title: String = "",
    var isFinished: Boolean = false
) : Serializable

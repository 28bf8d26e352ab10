/*
 * Named quote category whose list of subcategories may be null.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class QuoteCategories(
    val _id: String,
    val dataList: List<SubQuoteCategories>?,
    val name: String
) : Serializable {
    /**
     * Prints the same fields as the generated toString, but wraps the string values in single
     * quotes; a null dataList prints as null.
     */
    override fun toString(): String {
        return "QuoteCategories(_id='$_id', dataList=$dataList, name='$name')"
    }
}

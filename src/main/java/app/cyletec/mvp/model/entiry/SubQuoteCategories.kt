/*
 * Holds one quote subcategory whose JSON "_id" key Gson maps to _id; Serializable lets the whole
 * object be passed between Android components.
 */
package app.cyletec.mvp.model.entiry

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubQuoteCategories(
    @SerializedName("_id")
    val _id: String,
    val iconPath: String,
    val name: String?,
    var subIndex: Int = 0,
    var parentIndex: Int = 0
):Serializable {
    override fun toString(): String {
        return "SubQuoteCategories(_id='$_id', iconPath='$iconPath', name=$name, subIndex=$subIndex, parentIndex=$parentIndex)"
    }
}

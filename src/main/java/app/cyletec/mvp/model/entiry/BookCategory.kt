/*
 * Holds one category record plus an isSelected flag, which is false unless passed in and can be
 * changed later.
 */
package app.cyletec.mvp.model.entiry

data class BookCategory(
    val _id: String,
    val name: String,
    val status: Int,
    val iconPath: String,
    val type: String,
    val sort: Int,
    val darkIconPath: String,
    var isSelected: Boolean = false
) {
    /**
     * Leaves out darkIconPath and isSelected, yet both still count in equals and hashCode.
     */
    override fun toString(): String {
        return "BookCategory(_id='$_id', name='$name', status=$status, iconPath='$iconPath', type='$type', sort=$sort)"
    }
}

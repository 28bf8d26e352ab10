/*
 * Record whose first three fields are mutable radius and angle values, while id, icon, count, name
 * and parent stay fixed.
 */
package app.cyletec.mvp.model.entiry

data class SubDetail(
    var subViewRadius: Double,
    var mAngle: Double,
    var mRadius: Int,
    val _id: String,
    val iconPath: String,
    val markCount: Int,
    val name: String,
    val parentId: String
) {
    /**
     * Lists all eight fields by hand in single quotes, so new fields must be added here too.
     */
    override fun toString(): String {
        return "SubDetail(subViewRadius=$subViewRadius, mAngle=$mAngle, mRadius=$mRadius, _id='$_id', " +
                "iconPath='$iconPath', markCount=$markCount, name='$name', parentId='$parentId')"
    }
}

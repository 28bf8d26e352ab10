/*
 * Wraps a single nullable content string, with value equality from data class.
 */
package app.cyletec.mvp.model.entiry

data class AppLogCommon (
    val content: String?,
) {

}

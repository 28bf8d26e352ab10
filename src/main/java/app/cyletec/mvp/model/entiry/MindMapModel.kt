/*
 * Pairs a title with a string list; Java serialization works only if the list instance behind
 * dataList is serializable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class MindMapModel(
    val dataList: List<String>,
    val title: String
) : Serializable

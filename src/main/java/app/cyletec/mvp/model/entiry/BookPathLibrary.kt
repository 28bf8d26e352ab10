/*
 * A user's book path record: finished book ids and a mutable status, serializable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class BookPathLibrary(
    val _id: String,
    val bookPathId: String,
    val createdDate: String,
    val finishBookIds: List<String>,
    var status: Int,
    val updateDate: String,
    val userId: String
):Serializable

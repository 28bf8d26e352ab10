/*
 * A mutable, Serializable book summary that holds both cover paths and a highlight count.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

class BKHighlightBookModel(
    var coverPath: String,
    var squareCoverPath: String,
    var highlightCount: Int,
    var _id: String,
    var title: String
) : Serializable

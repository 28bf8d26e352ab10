/*
 * A mutable, Serializable highlight or note record whose fields default to empty, zero or false,
 * so it can be created blank and then filled in.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

class BKHighlightModel : Serializable {
    var _id: String = ""
    var userId: String = ""
    var bookId: String = ""
    var sectionId: Int = 0
    var beginIndex: Int = 0
    var endIndex: Int = 0
    var content: String = ""
    var type: Int = 0
    var note: String = ""
    var bookTitle: String = ""
    var isDifferentTypeSameData: Boolean = false //是否是不同类型但是相同值
    var highlightId: String = ""
    var NoteId: String = ""

    /**
     * Written by hand because this is not a data class; string fields are quoted so empty values
     * print as ''.
     */
    override fun toString(): String {
        return "BKHighlightModel(_id='$_id', userId='$userId', bookId='$bookId', sectionId=$sectionId, " +
                "beginIndex=$beginIndex, endIndex=$endIndex, content='$content', type=$type, note='$note', " +
                "bookTitle='$bookTitle', isDifferentTypeSameData=$isDifferentTypeSameData, highlightId='$highlightId', NoteId='$NoteId')"
    }
}

/*
 * Book linked to a topic; every field defaults to an empty string.
 */
package app.cyletec.mvp.model.entiry

data class TopicBook(val _id:String = "",
                          val title: String = "",
                          val coverPath: String = "",
                          val squareCoverPath: String = ""
)

package app.cyletec.dao.topic

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows carry userId, so one table holds answers for several users.
 */
@Entity(tableName = "TopicAnswer")
data class TopicAnswer(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val userId: String,
    val topicId: String,
    val topicAnswer: String
)

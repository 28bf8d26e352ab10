package app.cyletec.dao.topic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows carry userId, so one table holds answers for several users.
 */
@Entity(tableName = "TopicAnswer")
data class TopicAnswer(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "user_id", defaultValue = "") val userId: String,
    @ColumnInfo(name = "topic_id", defaultValue = "") val topicId: String,
    @ColumnInfo(name = "topic_answer", defaultValue = "") val topicAnswer: String
)

/*
 * Declares the Room operations on TopicAnswer rows: varargs insert and update, single delete, and
 * a lookup of every row matching both a user id and a topic id.
 */
package app.cyletec.dao.topic;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TopicAnswerDao {

    @Insert
    long[] insert(TopicAnswer... topicAnswers);

    @Update
    int update(TopicAnswer... topicAnswers);

    @Delete
    int delete(TopicAnswer topicAnswer);

    @Query("SELECT * FROM topicAnswer where user_id= :userId AND topic_id= :topicId")
    List<TopicAnswer> queryAnswer(String userId, String topicId);
}

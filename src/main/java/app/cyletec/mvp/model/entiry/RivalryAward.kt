/*
 * Immutable record pairing a user's name and avatar with a topic, an integer rank and a vote
 * option.
 */
package app.cyletec.mvp.model.entiry

data class RivalryAward(
    val _id: String,
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val topicId: String,
    val rank: Int,
    val rivalryUserVoteOption: String
)

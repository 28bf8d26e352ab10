/*
 * Serializable record of one user's entry in a challenge, with ids, status, join details and round
 * counters.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * curDays is the only nullable field, and as a Set it holds each day number once.
 */
data class ChallengeLog(
        val _id: String,
        val userId: String,
        val challengeId: String,
        val challengeRound: Int,
        val challengeBook: Int,
        val userName: String,
        val status: Int,
        val joinTimeZone: String,
        val joinDate: String,
        val createdDate_ms: Long,
        val curRound: Int,
        val persistedRound: Int,
        val curDays: Set<Int>?
) : Serializable

/*
 * Enum event value with two constants: challenge visible and challenge gone.
 */
package app.cyletec.third_party.eventbus

enum class EventDiscoverChallengeStatus { CHALLENGE_STATUS_VISIBLE, CHALLENGE_STATUS_GONE }

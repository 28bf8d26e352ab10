/*
 * Enum event value with two constants: the discover and challenge updates.
 */
package app.cyletec.third_party.eventbus

enum class EventChallengeProgressUpdate { CHALLENGE_PROGRESS_DISCOVER_UPDATE, CHALLENGE_PROGRESS_CHALLENGE_UPDATE }

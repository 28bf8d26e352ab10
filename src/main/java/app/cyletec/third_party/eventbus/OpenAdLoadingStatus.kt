/*
 * Enum event value with one constant, LOADING_COMPLETE, and no data.
 */
package app.cyletec.third_party.eventbus

enum class OpenAdLoadingStatus { LOADING_COMPLETE }

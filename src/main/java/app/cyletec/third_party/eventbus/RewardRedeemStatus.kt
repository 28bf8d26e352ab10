/*
 * Event payload pairing a redeemed flag with an Int position.
 */
package app.cyletec.third_party.eventbus

data class RewardRedeemStatus(val isRedeemed: Boolean, val position: Int)

/*
 * Pairs one charity points history record with a group name string.
 */
package app.cyletec.mvp.model.entiry

data class CharityPointsHistoryBean(
    val charityPointsHistoryData: CharityPointsHistoryData,
    val groupName: String
)

/*
 * Bundles a user's profile fields with nested member, score and daily-goal objects; name alone is
 * nullable and defaults to an empty string when omitted.
 */
package app.cyletec.mvp.model.entiry

data class HomeMeModel(
    val _id: String,
    val analyticsCategoryId: String,
    val appUseTime: Int,
    val avatarPath: String,
    val email: String,
    val markCount: Int,
    val name: String? = "",
    val userMember: UserMember,
    val userScore: UserScore,
    val userDailyGoals: UserDailyGoalsModel,
)

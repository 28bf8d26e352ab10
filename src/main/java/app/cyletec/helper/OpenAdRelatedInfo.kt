package app.cyletec.helper

/**
 * Per-day app-open ad bookkeeping, reset when firstLaunchTimeEveryDay is not today. The map flags,
 * per launch count, whether that launch may still show the ad or its loading page.
 */
data class OpenAdRelatedInfo(
    val firstLaunchTimeEveryDay: Long = 0L,
    var currentLaunchCount: Int = 0,
    var showCount: Int = 0,
    var showTime: Long = 0L,
    var currentOpenAdLoadSuccessTime: Long = 0L,
    val currentLCIsNeedShowingLoadingPageOrOpenAd: HashMap<Int, Boolean> = hashMapOf()
)

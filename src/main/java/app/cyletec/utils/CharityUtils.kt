package app.cyletec.utils

import android.content.Context
import app.cyletec.R

/** The ways to earn charity points that the points page knows how to open, with their titles. */
object CharityUtils {
    val pointWaysList = listOf(
        "mark-book", "view-card", "share-app", "view-quote", "finish-challenge",
        "topic-vote", "topic-answer", "book-donation", "medal"
    )

    fun getPointsWayTitle(context: Context, type: String): String = context.getString(
        when (type) {
            "mark-book" -> R.string.points_way_mark_book
            "view-card" -> R.string.points_way_view_card
            "share-app" -> R.string.points_way_share_app
            "view-quote" -> R.string.points_way_view_quote
            "finish-challenge" -> R.string.points_way_finish_challenge
            "topic-vote" -> R.string.points_way_topic_vote
            "topic-answer" -> R.string.points_way_topic_answer
            "book-donation" -> R.string.points_way_book_donation
            "medal" -> R.string.points_way_medal
            else -> R.string.points
        }
    )
}

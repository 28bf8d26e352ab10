package app.cyletec.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.mvp.ui.activity.BKWeeklyActivity
import app.cyletec.mvp.ui.activity.BKYourFocusAreasActivity
import app.cyletec.mvp.ui.activity.BadgeActivity
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.ChallengeActivity
import app.cyletec.mvp.ui.activity.CollectionActivity
import app.cyletec.mvp.ui.activity.EditUserActivity
import app.cyletec.mvp.ui.activity.RedeemRewardsActivity
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.mvp.ui.activity.SubscribeActivity
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.activity.topic.AnswerDetailActivity
import app.cyletec.mvp.ui.activity.topic.TopicActivity
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils

object DeepLinkManager {
    fun checkUpDeepLinkJump(context: Context) {
        // Runs only when a link is stored; clearing it after routing keeps the same link from
        // being replayed on the next call.
        if (!TextUtils.isEmpty(SPManager.newUserDeepLink)) {
            val uri = Uri.parse(SPManager.newUserDeepLink)
            start(context, uri)
            SPManager.newUserDeepLink = ""
        }
    }

    fun commonDeepLinkUri(
        scheme: String?,
        page: String?,
        id: String?,
        code: String?,
        params: Map<String, String>?
    ): Uri {
        val builder = Uri.Builder()
            .scheme(scheme)
            .authority("deeplink")
        builder.appendQueryParameter("page", page)
        if (id != null) {
            builder.appendQueryParameter("id", id)
        }
        if (code != null) {
            builder.appendQueryParameter("code", code)
        }
        if (params != null) {
            for (p in params) {
                builder.appendQueryParameter(p.key, p.value)
            }
        }
        return builder.build()
    }

    fun branchDeepLinkUri(
        page: String,
        id: String? = null,
        code: String? = null,
        params: Map<String, String>? = null
    ): Uri {
        return commonDeepLinkUri("branch", page, id, code, params)
    }

    fun start(context: Context, data: Uri) {
        // The "id" query parameter is held in voteOption and "code" in id; the branches below use
        // these local names.
        val page = data.getQueryParameter("page")
        val voteOption = data.getQueryParameter("id")
        val commentId = data.getQueryParameter("commentId")
        val id = data.getQueryParameter("code")
        val title = data.getQueryParameter("title")

        // A missing page parameter gives null, which matches no branch and falls to else, so
        // nothing opens; only an explicitly empty page opens the home screen.
        when (page) {
            "category" -> {
                // Category and section links need an id and return silently without one; the two
                // differ only in the source label passed on.
                val permalink = voteOption ?: return
                val bkName = title ?: ""
                BookCategoryActivity.start(context, permalink, bkName, "", "deepLink")
            }

            "section" -> {
                val permalink = voteOption ?: return
                val bkName = title ?: ""
                BookCategoryActivity.start(context, permalink, bkName, "", "discover")
            }

            "book" -> {
                voteOption?.let {
                    BookDetailActivity.start(context, id = it)
                }
            }

            "subscribe" -> {
                SubscribeActivity.start(context, "deepLink")
            }

            "setting" -> {
                SettingActivity.start(context)
            }

            "redeem" -> {
                // Passes the code parameter, which may be null, to the redeem flow.
                EditUserActivity.startByName(context, 1, id)
            }

            "" -> {
                // 首页跳转
                MainActivity.start(context, "deepLink")
            }

            "topic" -> {
                val intent = Intent(context, TopicDetailActivity::class.java)
                // With an id, the topic screen also gets vote_option "1"; without one it still
                // opens, with no topicId extra.
                voteOption?.let { intent.putExtra("topicId", it);intent.putExtra("vote_option", "1") }
                context.startActivity(intent)
            }

            "topic-list" -> {
                // The topic list is gated by AppUtils.openTopic; when that returns false, a
                // centered error toast is shown instead.
                if (!AppUtils.openTopic()) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.action_error))
                } else {
                    context.startActivity(Intent(context, TopicActivity::class.java))
                }
            }

            "topic-answer" -> {
                val intent = Intent(context, AnswerDetailActivity::class.java)
                intent.putExtra("topic_answer_id", voteOption)
                intent.putExtra("target_comment_id", commentId)
                context.startActivity(intent)
            }

            "weekly-report" -> {
                // Signed in: open the report and clear any saved target. Signed out: save the full
                // link string and open MainActivity diverted to "weekly-report". focus-areas and
                // badge-list follow the same pattern.
                if (UserManager.isSignedIn()) {
                    BKWeeklyActivity.start(context)
                    SPManager.deepLinkTarget = ""
                } else {
                    SPManager.deepLinkTarget = data.toString()
                    MainActivity.start(context, dataType = "deepLink", divert = "weekly-report")
                }
            }

            "focus-areas" -> {
                if (UserManager.isSignedIn()) {
                    context.startActivity(Intent(context, BKYourFocusAreasActivity::class.java))
                    SPManager.deepLinkTarget = ""
                } else {
                    MainActivity.start(context, dataType = "deepLink", divert = "focus-areas")
                    SPManager.deepLinkTarget = data.toString()
                }
            }
            "badge-list" -> {
                if (UserManager.isSignedIn()) {
                    BadgeActivity.start(context)
                    SPManager.deepLinkTarget = ""
                } else {
                    SPManager.deepLinkTarget = data.toString()
                    MainActivity.start(context, dataType = "deepLink", divert = "badge-list")
                }
            }

            "collection" -> {
                // Returns without launching when no id is present.
                val cuserId = voteOption?: return
                CollectionActivity.start(context, cuserId)
            }
            "about" -> {
                WebActivity.loadWeb(context, "About Us", "https://www.cyletec.app/about-us")
            }
            "public-welfare" ->{
                MainActivity.start(context, dataType = "deepLink", divert="charity")
            }
            "challenge21" ->{
                context.startActivity(Intent(context, ChallengeActivity::class.java))
                // Unlike the sign-in gated pages, this one opens without a sign-in check and
                // always saves the link.
                SPManager.deepLinkTarget = data.toString()
            }
            "topic-award-detail" ->{
                val intent = Intent(context, RedeemRewardsActivity::class.java)
                // As with topic, the screen opens even when no id is given.
                voteOption?.let { intent.putExtra("topicAwardId", it)  }
                context.startActivity(intent)
            }

            else -> {}
        }
    }
}

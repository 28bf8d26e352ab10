/*
 * Robolectric tests of the topic screens (the hub, a topic's answers and comments, their menus,
 * the report and reply sheets, one answer's page and the rewards list) running against
 * TestBackend. The app's user is signed in by writing a token and a locally built User into
 * UserManager, while other users act straight over HTTP through api(), always signing in first so
 * the backend knows them. Each test builds activities with Robolectric, taps views, and polls with
 * until() while advancing the main looper's clock, because requests answer on other threads and
 * refresh layouts post delayed work. Results are read from the views, from the backend over HTTP,
 * or from the backend's report store by reflection. The server outlives single tests, so data one
 * test writes stays for later ones; each test therefore uses its own emails.
 */
package app.cyletec.topic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.dao.CyletecDataBase
import app.cyletec.discover.follow
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.ui.activity.topic.AddAnswerActivity
import app.cyletec.mvp.ui.activity.topic.AnswerDetailActivity
import app.cyletec.mvp.ui.activity.topic.TopicActivity
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.mvp.ui.activity.topic.TopicRewardListActivity
import app.cyletec.mvp.ui.fragment.BSDialogCommentFragment
import app.cyletec.mvp.ui.fragment.BSDialogTopicMoreFragment
import app.cyletec.testing.TestBackend
import app.cyletec.testing.seenTexts
import com.google.gson.Gson
import com.liulishuo.okdownload.OkDownloadProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.time.Duration

/** Rows 68–74: topics (hub, detail, answers, comments, report/block, one answer, rewards), and the blocked-user path. */
@RunWith(RobolectricTestRunner::class)
class TopicTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
        /**
         * Topic ids the tests expect the backend to already hold; OPEN is the one tests vote on
         * and answer, CLOSED only serves its existing answers.
         */
        const val OPEN = "tp1"
        const val CLOSED = "tp0"
    }

    /** The app's manifest provider that okdownload's static context comes from; Robolectric creates providers only on demand. */
    @Before fun provider() { Robolectric.setupContentProvider(OkDownloadProvider::class.java, "app.cyletec.com.liulishuo.okdownload") }

    /**
     * Clears the process-wide sign-in so no test starts as the previous test's user.
     */
    @After fun signOut() { UserManager.user = null; UserManager.token = "" }

    private fun signIn(email: String) {
        // The token is "cognito-local-" followed by the email, the same format api() sends in its
        // headers.
        UserManager.token = "cognito-local-$email"
        UserManager.tokenType = "cognito"
        // The reply is dropped; the call is made only so the backend creates the user.
        TestBackend.users.getUserInfo().blockingFirst() // the backend replacement creates the user at sign-in
        // The User is built locally with the id from uid(), so the app's user id matches what the
        // backend will store for this email.
        UserManager.user = Gson().fromJson("{\"_id\":\"${uid(email)}\",\"email\":\"$email\"}", User::class.java)
    }

    /**
     * Gives "cognito_" plus the first 16 hex digits (8 bytes) of the email's SHA-256, 24
     * characters in all; tests use it in blacklist requests and expected report JSON, so it must
     * match how the backend names users.
     */
    private fun uid(email: String) = "cognito_" + MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
        .joinToString("") { "%02x".format(it) }.substring(0, 16)

    /** Another user's move, made straight against the backend replacement. */
    private fun api(email: String, method: String, path: String, body: String? = null): String {
        // The inner call's path is "/user/info", which ends the recursion; every other request
        // therefore costs two round trips.
        if (path != "/user/info") api(email, "GET", "/user/info") // the other user signs in first: only a sign-in creates a user
        // start() returns the running server here, so this only reads its base URL; trimming the
        // trailing slash avoids a doubled slash before a path that begins with "/".
        val c = URL(TestBackend.start().baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", "cognito-local-$email")
        c.setRequestProperty("tokentype", "cognito")
        // Only a request with a body sets doOutput and a JSON content type, so GET and bodyless
        // PUT requests send no payload.
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection's inputStream throws on an error status, so a rejected request fails
        // the test here; on success the response body comes back as text.
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Unlike PayTest's helper, a TextView is matched before ViewGroup, and every TextView
     * contributes its text, empty strings included.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Joins every text in the latest custom toast view; with no toast or no custom view it gives
     * an empty string, which contains no expected words.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.texts()?.joinToString() ?: ""

    /**
     * Returns only once at least one answer row is in the adapter, so tests can look rows up
     * straight away; a topic without answers times out after 15 s.
     */
    private fun detail(topicId: String, vote: String = ""): TopicDetailActivity =
        Robolectric.buildActivity(TopicDetailActivity::class.java, Intent().putExtra("topicId", topicId).putExtra("vote_option", vote))
            .setup().get().also { a -> settle(); until { answerRow(a) >= 0 } }

    /** Lets the delayed auto-refresh of the refresh layouts run. */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Like TestBackend.waitUntil, but lets the main looper's clock move, so delayed refreshes run too. */
    private fun until(done: () -> Boolean) = TestBackend.waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Gives -1 when no answer (or none with exactly that content) is present, including before the
     * adapter exists.
     */
    private fun answerRow(a: TopicDetailActivity, content: String? = null): Int =
        a.multiTypeAdapter?.items.orEmpty().indexOfFirst { it is AnswerListVotedBean && (content == null || it.content == content) }

    private fun RecyclerView.click(position: Int, id: Int) {
        scrollToPosition(position)
        // Robolectric does no real layout pass, so the list is measured and laid out by hand; the
        // 10000-pixel height gives holders to rows far below the scroll position.
        measure(0, 0); layout(0, 0, 1080, 10000)
        // Throws when the position has no holder after the layout, for example when -1 comes from
        // answerRow.
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        // Runs what the click posted, such as a sheet's fragment transaction.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Expects the latest dialog to be an AppCompat AlertDialog and taps its positive button, the
     * confirm step of block and delete.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test fun hubShowsTheCurrentTopicAndAVoteOpensTheShares() {
        signIn("voter@example.com")
        // Destructures into the Discover activity and its fragment, whose binding holds the "all
        // topics" link.
        val (discover, f) = app.cyletec.discover.startDiscover()
        f.binding!!.tvTopicAll.performClick() // Discover's "all topics"
        val a = discover.follow<TopicActivity>()
        until { a.binding.tvCurrentTopic.text.toString() == "Is reading summaries enough to learn?" }
        assertEquals(View.VISIBLE, a.binding.conPkChoose.visibility)
        // Polled because seen() is false until the images have loaded and the card is laid out
        // again.
        until { TestBackend.seen(a.binding.tvVoteOptionA) } // the vote images load on Glide threads (initCurrentTopicView) and resize the card after the text shows
        assertTrue(TestBackend.seen(a.binding.ivPkChooseRed) && a.binding.tvVoteOptionA.getGlobalVisibleRect(android.graphics.Rect())) // the option's words show with its tile
        assertTrue(TestBackend.seen(a.binding.topicBookDetail) && a.binding.tvRelatedCyletecTitle.getGlobalVisibleRect(android.graphics.Rect())) // the topic's book shows in its card
        assertTrue(TestBackend.seen(TestBackend.row(a.binding.recyclerViewTopic).findViewById(R.id.topicBookDetail))) // a past topic's book shows in its row
        a.binding.ivPkChooseRed.performClick()
        settle()
        until { a.binding.conPkVoted.visibility == View.VISIBLE }
        assertTrue(TestBackend.seen(a.binding.conPkVoted) && TestBackend.seen(a.binding.tvPkChooseRedPercent)) // the result bars with their shares
        // The backend's topic JSON for this voter must hold option "1" after the tap on the red
        // tile.
        assertTrue(api("voter@example.com", "GET", "/ums/topic/v2/$OPEN").contains("\"rivalryVoteOption\":\"1\""))
    }

    @Test fun detailListsAnswersByApprovalAndAgreeCountsIt() {
        signIn("reader@example.com")
        // Opens CLOSED with vote option "0" and waits for its answers.
        val a = detail(CLOSED, "0")
        val first = a.multiTypeAdapter!!.items[answerRow(a)] as AnswerListVotedBean
        // The first answer row is expected to be the one the backend ranks first.
        assertEquals("Mornings are quiet, so I do deep work before mail.", first.content)
        val pk = android.graphics.Rect().also { assertTrue(a.binding.conPkInfo.getGlobalVisibleRect(it)) }
        assertTrue(a.binding.tvTopic.getGlobalVisibleRect(android.graphics.Rect()) && android.graphics.Rect().let { a.binding.pkContainerRed.getGlobalVisibleRect(it) && pk.contains(it) }) // on opening, the title and the vote bars in the PK block show without scrolling
        assertTrue(TestBackend.seen(TestBackend.row(a.binding.rvAnswer, answerRow(a)))) // the answer shows in the window
        // The avatar must be a direct child of the ring and exactly as wide, so the ring shows
        // around it rather than beside it.
        TestBackend.row(a.binding.rvAnswer, answerRow(a)).findViewById<View>(R.id.ringConAvatar).let { ring -> val avatar = ring.findViewById<View>(R.id.ivAvatar); assertTrue(TestBackend.seen(ring) && avatar.parent === ring && ring.width == avatar.width) } // the writer's avatar shows inside the ring their vote colours
        // Each of the three filter labels must appear exactly once and be visible inside the camps
        // block.
        listOf(R.string.filter_of_all, R.string.option_a, R.string.option_b).forEach { assertEquals(1, a.binding.campsTopic.root.seenTexts(a.getString(it))) } // each camp filter says which camp it shows
        a.binding.rvAnswer.click(answerRow(a), R.id.conUp)
        // Polls the same bean object taken before the tap, so the list has to update that bean in
        // place.
        until { first.selfRivalryApprovalStatus }
        // The count the agree leaves on the first answer.
        assertEquals(6L, first.rivalryApprovalCount)
    }

    @Test fun sortPopupChecksTheCurrentAndTheTappedOrder() {
        signIn("sorter@example.com")
        val a = detail(CLOSED, "0")
        a.binding.ivFilter.performClick()
        val popup = ShadowDialog.getLatestDialog()
        // Each call reads the two check marks' visibility afresh, recommended first and newest
        // second.
        val checked = { listOf(R.id.ivSelectRecommend, R.id.ivSelectLatest).map { popup.findViewById<View>(it).visibility == View.VISIBLE } }
        assertEquals(listOf(true, false), checked()) // the answers open by recommendation
        popup.findViewById<View>(R.id.clNewest).performClick()
        assertEquals(listOf(false, true), checked())
        // Passes once the newest-order reload has put at least one answer back in the list.
        until { answerRow(a) >= 0 } // the answers come back in the newest order
    }

    @Test fun writtenAnswerIsPostedAndLeavesNoDraft() {
        signIn("writer@example.com")
        // Votes option 2 as the same user over HTTP first, so the detail screen opened with that
        // option shows the write button.
        api("writer@example.com", "PUT", "/ums/topic/$OPEN/vote?voteOption=2")
        val d = Robolectric.buildActivity(TopicDetailActivity::class.java, Intent().putExtra("topicId", OPEN).putExtra("vote_option", "2")).setup().get()
        until { d.binding.relFloatBtn.visibility == View.VISIBLE }
        assertTrue(TestBackend.seen(d.binding.relFloatBtn)) // the write button shows in the window
        // The answer screen is built directly with the topic and vote option, not through the
        // write button.
        val a = Robolectric.buildActivity(AddAnswerActivity::class.java, Intent().putExtra("topicId", OPEN).putExtra("topicVoteOption", "2")).setup().get()
        a.findViewById<EditText>(R.id.etReply).setText("Whole books give the context.")
        a.findViewById<View>(R.id.tvPost).performClick()
        // The screen finishes once the post succeeds, so isFinishing marks the end of the request.
        until { a.isFinishing }
        assertTrue(api("writer@example.com", "GET", "/ums/topic/v2/$OPEN").contains("Whole books give the context."))
        val dao = CyletecDataBase.getInstance(a)!!.topicAnswerDao()
        // Room keeps queries off the main thread.
        until { java.util.concurrent.Executors.newSingleThreadExecutor().submit<Boolean> {
            // Polls until no saved draft for this user and topic still holds the posted text.
            dao.queryAnswer(uid("writer@example.com"), OPEN).none { it.topicAnswer == "Whole books give the context." } }.get() }
    }

    @Test fun answerEditedFromItsMenuReplacesTheText() {
        // The answer is created over HTTP by the same user who then signs in, so its menu offers
        // edit.
        val answerId = answerAs("editor@example.com", "1", "Summaries are enough.")
        signIn("editor@example.com")
        val a = detail(OPEN, "0")
        a.binding.rvAnswer.click(answerRow(a, "Summaries are enough."), R.id.ivMoreNode1)
        more(a).binding.conEdit.performClick()
        // Builds the edit screen from the intent the menu's edit started, so it gets the same
        // extras the app sent.
        val edit = Robolectric.buildActivity(AddAnswerActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.etReply).setText("Summaries are a well-chosen start.")
        edit.findViewById<View>(R.id.tvPost).performClick()
        until { edit.isFinishing }
        // Fetches this answer by id, so the check covers the edit and not a newly added answer.
        assertTrue(api("editor@example.com", "GET", "/ums/topic-answer/$answerId").contains("\"content\":\"Summaries are a well-chosen start.\""))
        assertTrue(answerRow(a, "Summaries are a well-chosen start.") >= 0) // the list shows the edited text whole
    }

    @Test fun commentOnAnAnswerAppearsUnderIt() {
        signIn("commenter@example.com")
        val a = detail(CLOSED, "0")
        // Taps the reply icon on the first answer's row and posts through the reply sheet.
        reply(a, answerRow(a), R.id.ivReplyNode1, "Same for me.")
        until { a.multiTypeAdapter!!.items.any { it is CommentBean && it.content == "Same for me." } }
        assertTrue(TestBackend.seen(TestBackend.row(a.binding.rvAnswer, a.multiTypeAdapter!!.items.indexOfFirst { it is CommentBean && it.content == "Same for me." }))) // the comment shows under its answer
    }

    @Test fun blockingAnAuthorHidesTheirAnswers() {
        signIn("blocker@example.com")
        val a = detail(CLOSED, "0")
        // Found by content, so the test does not depend on where the backend orders this answer.
        val ben = answerRow(a, "I wake slowly; my best hours are after dinner.")
        a.binding.rvAnswer.click(ben, R.id.ivMoreNode1)
        (a.supportFragmentManager.findFragmentByTag("topic_more_dialog") as BSDialogTopicMoreFragment).binding.conBlock.performClick()
        confirmDialog()
        // "u-ben" is expected to be the id of that answer's author in the backend's data.
        until { api("blocker@example.com", "GET", "/ums/blacklist").contains("u-ben") }
        // Asked as the blocker, the answer list must no longer include the blocked author.
        assertTrue(!api("blocker@example.com", "GET", "/ums/topic/$CLOSED/answer?page=0&size=10").contains("u-ben"))
    }

    @Test fun reportingAnAnswerReachesTheBackend() {
        signIn("reporter@example.com")
        val a = detail(CLOSED, "0")
        val ben = answerRow(a, "I wake slowly; my best hours are after dinner.")
        a.binding.rvAnswer.click(ben, R.id.ivMoreNode1)
        more(a).binding.conReport.performClick()
        // Lets the report sheet's show transaction commit before the sheet is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = a.supportFragmentManager.findFragmentByTag("report_dialog")!!.requireView()
        assertTrue(!sheet.findViewById<View>(R.id.etReportOther).isShown && TestBackend.seen(sheet.findViewById(R.id.tvReport))) // the free-text box waits in its area until "Other" is picked
        // The reasons list is laid out by hand and its first reason picked.
        sheet.findViewById<RecyclerView>(R.id.rvItem).apply { measure(0, 0); layout(0, 0, 1080, 2000) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.tvReport).performClick()
        // Reads the backend's report store until it holds an answer report aimed at that answer's
        // id.
        until { reports().contains("\"kind\":\"answer\",\"targetId\":\"${(a.multiTypeAdapter!!.items[ben] as AnswerListVotedBean)._id}\"") }
    }

    @Test fun reportSheetRebuiltByTheSystemStillReportsItsAnswer() {
        signIn("turned-reporter@example.com")
        // Keeps the controller, since recreate() swaps the activity instance and later reads go
        // through get().
        val c = shown(CLOSED)
        val ben = answerRow(c.get(), "I wake slowly; my best hours are after dinner.")
        // Taken before the rebuild, while the old activity's adapter still holds the rows.
        val answerId = (c.get().multiTypeAdapter!!.items[ben] as AnswerListVotedBean)._id
        c.get().binding.rvAnswer.click(ben, R.id.ivMoreNode1)
        more(c.get()).binding.conReport.performClick()
        // The report sheet is found again by its tag after the rebuild, so the fragment manager
        // must have restored it.
        val sheet = c.recreate().get().also { settle() }.supportFragmentManager.findFragmentByTag("report_dialog")!!.requireView() // as after a language change or a restored process
        sheet.findViewById<RecyclerView>(R.id.rvItem).apply { measure(0, 0); layout(0, 0, 1080, 2000) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.tvReport).performClick()
        // Also requires the reporter's id, so the rebuilt sheet still knows who is reporting.
        until { reports().contains("\"kind\":\"answer\",\"targetId\":\"$answerId\",\"userId\":\"${uid("turned-reporter@example.com")}\"") }
    }

    @Test fun replySheetRebuiltByTheSystemStillPostsUnderItsAnswer() {
        signIn("turned-commenter@example.com")
        val c = shown(CLOSED)
        val answerId = (c.get().multiTypeAdapter!!.items[answerRow(c.get())] as AnswerListVotedBean)._id
        c.get().binding.rvAnswer.click(answerRow(c.get()), R.id.ivReplyNode1)
        // The reply sheet is expected back under "reply_dialog" after the rebuild, ready to post.
        val sheet = c.recreate().get().also { settle() }.supportFragmentManager.findFragmentByTag("reply_dialog") as BSDialogCommentFragment // as after a language change or a restored process
        sheet.binding.etComment.setText("Said after a turn.")
        sheet.binding.tvPost.performClick()
        // Passes only when the comment sits under the answer chosen before the rebuild.
        until { api("turned-commenter@example.com", "GET", "/ums/topic-answer/$answerId/comment").contains("Said after a turn.") }
    }

    @Test fun ownCommentAndAnswerAreDeletedFromTheirMenus() {
        val answerId = answerAs("gil@example.com", "2", "Books first, summaries after.")
        // The comment is written over HTTP as the same user, so after sign-in both items are this
        // user's own and their menus offer delete.
        api("gil@example.com", "PUT", "/ums/topic-answer/$answerId/comment", "{\"commentContent\":\"Said it twice.\"}")
        signIn("gil@example.com")
        val a = detail(OPEN, "0")
        until { a.multiTypeAdapter!!.items.any { it is CommentBean && it.content == "Said it twice." } }
        // A comment row's menu is its second more icon, not the answer's.
        a.binding.rvAnswer.click(a.multiTypeAdapter!!.items.indexOfFirst { it is CommentBean && it.content == "Said it twice." }, R.id.ivMoreNode2)
        more(a).binding.conDelete.performClick()
        confirmDialog()
        until { !api("gil@example.com", "GET", "/ums/topic-answer/$answerId/comment").contains("Said it twice.") }
        a.binding.rvAnswer.click(answerRow(a, "Books first, summaries after."), R.id.ivMoreNode1)
        more(a).binding.conDelete.performClick()
        confirmDialog()
        // The page of 50 answers must no longer contain the deleted answer's id.
        until { !api("gil@example.com", "GET", "/ums/topic/$OPEN/answer?page=0&size=50").contains(answerId) }
        // The screen must also drop the row, not only the backend.
        until { answerRow(a, "Books first, summaries after.") < 0 }
    }

    @Test fun answerDetailShowsTheAnswerAndJumpsToAComment() {
        api("ann@example.com", "PUT", "/ums/topic/$OPEN/vote?voteOption=1")
        // Takes the first "_id" beginning with "ta" from the posted answer's reply.
        val answerId = Regex("\"_id\":\"(ta[^\"]*)\"").find(api("ann@example.com", "PUT", "/ums/topic/$OPEN/answer", "{\"answerContent\":\"Summaries point the way.\"}"))!!.groupValues[1]
        // Takes the first "_id" beginning with "tc" from the posted comment's reply.
        val commentId = Regex("\"_id\":\"(tc[^\"]*)\"").find(api("ann@example.com", "PUT", "/ums/topic-answer/$answerId/comment", "{\"commentContent\":\"And then I read on.\"}"))!!.groupValues[1]
        signIn("visitor@example.com")
        val a = Robolectric.buildActivity(AnswerDetailActivity::class.java,
            Intent().putExtra("topic_answer_id", answerId).putExtra("target_comment_id", commentId)).setup().get()
        // Waits until the window shows both the answer and the targeted comment.
        until { a.window.decorView.texts().containsAll(listOf("Summaries point the way.", "And then I read on.")) }
        assertTrue(TestBackend.seen(a.findViewById(R.id.tv_content)) && TestBackend.seen(a.findViewById(R.id.ll_add_comment))) // the answer and the comment entry show
    }

    @Test fun rewardIsListedAndRedeemedOnce() {
        signIn("award@example.com")
        val a = Robolectric.buildActivity(TopicRewardListActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        settle()
        // The list fills after the delayed auto-refresh that settle() lets run.
        until { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val bar = a.findViewById<View>(R.id.toolbar)
        // The toolbar's y position in the window must be above the list's.
        assertTrue(TestBackend.seen(bar) && IntArray(2).also(bar::getLocationInWindow)[1] < IntArray(2).also(list::getLocationInWindow)[1]) // the bar with its back arrow, above the list
        val redeem = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvRedeem)
        // 3.0 is the WCAG contrast minimum for large text; fill throws when the button has no
        // solid shape background.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(redeem.currentTextColor, TestBackend.fill(redeem.background)) >= 3.0) // the Redeem word reads on its button
        list.click(0, R.id.tvRedeem)
        // Passes once no award in the backend's list still has a redemption time of 0.
        until { api("award@example.com", "GET", "/ums/topic-award").contains("\"redemptionTimeMS\":0").not() }
        // The app confirms redemption by showing the "redeem_award_success" fragment.
        until { a.supportFragmentManager.findFragmentByTag("redeem_award_success") != null }
    }

    @Test fun blockedUserGets61301WhenCommentingOnTheBlockersAnswer() {
        api("bea@example.com", "PUT", "/ums/topic/$OPEN/vote?voteOption=1")
        api("bea@example.com", "PUT", "/ums/topic/$OPEN/answer", "{\"answerContent\":\"Enough for a start.\"}")
        // Signs the user in once so the backend knows them before they are blocked.
        api("cal@example.com", "GET", "/user/info")
        // Blocks by the id uid() computes, which must match the backend's id for that email.
        api("bea@example.com", "PUT", "/ums/blacklist/add?targetUserId=${uid("cal@example.com")}")
        signIn("cal@example.com")
        val a = detail(OPEN, "0")
        until { answerRow(a, "Enough for a start.") >= 0 }
        reply(a, answerRow(a, "Enough for a start."), R.id.ivReplyNode1, "Why?")
        // Only the part before the first "%" is compared, since the string has a format argument
        // the app fills in.
        until { toast().contains(a.getString(R.string.toast_blocked_by_sb).substringBefore("%")) }
    }

    @Test fun blockedUserGets61302WhenReplyingToTheBlockersComment() {
        api("eve@example.com", "PUT", "/ums/topic/$OPEN/vote?voteOption=2")
        val answerId = Regex("\"_id\":\"(ta[^\"]*)\"").find(api("eve@example.com", "PUT", "/ums/topic/$OPEN/answer", "{\"answerContent\":\"Whole books, always.\"}"))!!.groupValues[1]
        // The comment's author blocks the user who will reply, not the answer's author.
        api("dan@example.com", "PUT", "/ums/topic-answer/$answerId/comment", "{\"commentContent\":\"Not always.\"}")
        api("fay@example.com", "GET", "/user/info")
        api("dan@example.com", "PUT", "/ums/blacklist/add?targetUserId=${uid("fay@example.com")}")
        signIn("fay@example.com")
        val a = detail(OPEN, "0")
        // Locates the comment row, whose reply icon is the second node's.
        val row = a.multiTypeAdapter!!.items.indexOfFirst { it is CommentBean && it.content == "Not always." }
        reply(a, row, R.id.ivReplyNode2, "Why not?")
        until { toast().contains(a.getString(R.string.toast_blocked_by_sb).substringBefore("%")) }
    }

    /** Votes [side] on the open topic and answers it as [email], straight against the backend replacement; gives the answer's id. */
    private fun answerAs(email: String, side: String, text: String): String {
        // Voting comes first because the answer is tied to the chosen side.
        api(email, "PUT", "/ums/topic/$OPEN/vote?voteOption=$side")
        // The text goes into the JSON body as it stands, and the answer's id is the first "_id"
        // beginning with "ta" in the reply.
        return Regex("\"_id\":\"(ta[^\"]*)\"").find(api(email, "PUT", "/ums/topic/$OPEN/answer", "{\"answerContent\":\"$text\"}"))!!.groupValues[1]
    }

    /** Like [detail], but gives the controller, so a test can have the system rebuild the screen. */
    private fun shown(topicId: String) = Robolectric.buildActivity(TopicDetailActivity::class.java, Intent().putExtra("topicId", topicId).putExtra("vote_option", "0"))
        .setup().also { c -> settle(); until { answerRow(c.get()) >= 0 } }

    /**
     * The cast throws when no sheet is shown under "topic_more_dialog".
     */
    private fun more(a: TopicDetailActivity) = a.supportFragmentManager.findFragmentByTag("topic_more_dialog") as BSDialogTopicMoreFragment

    /** The reports the backend replacement has received (it keeps them in its store). */
    private fun reports(): String = TestBackend.start().let { s -> s.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(s) }
        .let { st -> st.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(st).toString() }

    /** Opens the reply sheet from a row's reply icon and posts [text]. */
    private fun reply(a: TopicDetailActivity, row: Int, icon: Int, text: String) {
        // The click idles the looper, so the reply sheet is committed before the lookup below.
        a.binding.rvAnswer.click(row, icon)
        val sheet = a.supportFragmentManager.findFragmentByTag("reply_dialog") as BSDialogCommentFragment
        sheet.binding.etComment.setText(text)
        // Posting returns at once; callers poll for the comment or for the toast the backend's
        // answer brings.
        sheet.binding.tvPost.performClick()
    }
}

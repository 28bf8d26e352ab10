package app.cyletec.book

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.book.Books.detail
import app.cyletec.book.Books.users
import app.cyletec.mvp.ui.activity.QuizActivity
import app.cyletec.mvp.ui.fragment.QuizErrorReviewFragment
import app.cyletec.testing.TestBackend
import app.cyletec.testing.seenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quiz of a finished book (seed b1: "Small actions repeated daily add up." true, the other false). */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Before fun finishedBook() {
        Books.signIn()
        Books.bindMusicService()
        users.libraryMarkFinished("b1", true).blockingFirst()
    }

    private fun quiz(): QuizActivity {
        val d = detail("b1")
        Books.quizTile(d).also { check(it.findViewById<TextView>(R.id.book_detail_function_tv).text.toString() == "Quiz") }.performClick()
        Books.shownDetail.pause().stop() // the detail stays open under the quiz
        return Robolectric.buildActivity(QuizActivity::class.java, shadowOf(d).nextStartedActivity).setup().get()
    }

    /** Answers the top card: true or false as [answer] says of its statement. */
    private fun answerAll(q: QuizActivity, answer: (String) -> Boolean) {
        repeat(2) {
            Books.idle()
            val card = q.findViewById<RecyclerView>(R.id.rv_quiz).findViewHolderForLayoutPosition(0)!!.itemView
            check(TestBackend.seen(card.findViewById(R.id.tv_quiz_content)))
            for ((button, word, text) in listOf(Triple(R.id.iv_quiz_right, R.id.tv_quiz_right, "True"), Triple(R.id.iv_quiz_wrong, R.id.tv_quiz_wrong, "False"))) {
                val label = q.findViewById<TextView>(word)
                check(TestBackend.seen(q.findViewById(button)) && TestBackend.seen(label) && label.text.toString() == text)
                val (b, w) = listOf(button, word).map { id -> android.graphics.Rect().also { q.findViewById<View>(id).getGlobalVisibleRect(it) } }
                check(b.contains(w)) { "$text: word $w off its button $b" } // the word sits on the button it names
            }
            val right = answer(card.findViewById<TextView>(R.id.tv_quiz_content).text.toString())
            q.findViewById<View>(if (right) R.id.iv_quiz_right else R.id.iv_quiz_wrong).performClick()
        }
    }

    @Test fun allCorrectShowsTheResultAndIsStored() {
        Books.signIn("firsttry@example.com"); users.libraryMarkFinished("b1", true).blockingFirst() // one who has not taken b1's quiz, whatever test ran first
        val q = quiz()
        answerAll(q) { it.startsWith("Small actions") }
        TestBackend.waitUntil { q.supportFragmentManager.findFragmentByTag("dialog_quiz_all_correct") != null }
        val result = Books.dialog(q, "dialog_quiz_all_correct").requireView()
        assertTrue(TestBackend.seen(result.findViewById(R.id.ll_quiz_result))) // the result block the code places holds its words
        val light = result.findViewById<android.widget.ImageView>(R.id.iv_quiz_result_light)
        assertTrue(light.drawable != null && TestBackend.seen(light)) // the light the code rotates has an image to show
        assertEquals(android.graphics.Color.WHITE, (result.background as android.graphics.drawable.ColorDrawable).color) // the card's own fill shows on the transparent window, over the quiz
        assertEquals("Perfect on the first try!", result.findViewById<TextView>(R.id.tv_quiz_result_title).text.toString()) // the detail's quiz reads not done until taken, so the first all-right result is the first try
        TestBackend.waitUntil { users.libraryBookeysFinishedList().blockingFirst().data.orEmpty().any { it._id == "b1" && it.completedQuiz } }
    }

    @Test fun wrongAnswersOpenTheErrorReview() {
        val q = quiz()
        answerAll(q) { false }
        TestBackend.waitUntil { q.supportFragmentManager.fragments.any { it is QuizErrorReviewFragment } }
        Books.idle()
        val review = q.supportFragmentManager.fragments.first { it is QuizErrorReviewFragment }
        assertEquals(1, review.requireView().findViewById<RecyclerView>(R.id.rvQuizError).adapter!!.itemCount)
        val row = TestBackend.row(review.requireView().findViewById(R.id.rvQuizError))
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        TestBackend.touch(q, q.findViewById(R.id.iv_quiz_close))
        assertTrue(dialogs == org.robolectric.shadows.ShadowDialog.getShownDialogs().size && row.seenTexts("Correct answer:") == 1 && TestBackend.seen(row.findViewById(R.id.iv_quiz_error_answer_true))) // the review covers the quiz and takes its taps; the right answer stands labelled
        TestBackend.touch(q, review.requireView().findViewById(R.id.ivQuizErrorClose)) // back on the detail, which reloads its book
        val tile = Books.quizTile(Books.backOnDetail()).findViewById<android.widget.ImageView>(R.id.book_detail_function_iv)
        assertTrue(TestBackend.seen(tile) && shadowOf(tile.drawable).createdFromResId == R.mipmap.comprehension_exercises_completed_dark) // the quiz tile shows the quiz done
    }
}

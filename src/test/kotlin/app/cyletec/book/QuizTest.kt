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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 43: the quiz of a finished book (seed b1: "Small actions repeated daily add up." true, the other false). */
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
        d.findViewById<View>(R.id.ll_quiz).performClick()
        return Robolectric.buildActivity(QuizActivity::class.java, shadowOf(d).nextStartedActivity).setup().get()
    }

    /** Answers the top card: true or false as [answer] says of its statement. */
    private fun answerAll(q: QuizActivity, answer: (String) -> Boolean) {
        repeat(2) {
            Books.idle()
            val card = q.findViewById<RecyclerView>(R.id.rv_quiz).findViewHolderForLayoutPosition(0)!!.itemView
            check(TestBackend.seen(card.findViewById(R.id.tv_quiz_content)))
            check(listOf(R.id.iv_quiz_right, R.id.iv_quiz_wrong).all { q.findViewById<android.widget.ImageView>(it).drawable != null }) // the answer buttons show
            val right = answer(card.findViewById<TextView>(R.id.tv_quiz_content).text.toString())
            q.findViewById<View>(if (right) R.id.iv_quiz_right else R.id.iv_quiz_wrong).performClick()
        }
    }

    @Test fun allCorrectShowsTheResultAndIsStored() {
        val q = quiz()
        answerAll(q) { it.startsWith("Small actions") }
        TestBackend.waitUntil { q.supportFragmentManager.findFragmentByTag("dialog_quiz_all_correct") != null }
        TestBackend.waitUntil { users.libraryBookeysFinishedList().blockingFirst().data.orEmpty().any { it._id == "b1" && it.completedQuiz } }
    }

    @Test fun wrongAnswersOpenTheErrorReview() {
        val q = quiz()
        answerAll(q) { false }
        TestBackend.waitUntil { q.supportFragmentManager.fragments.any { it is QuizErrorReviewFragment } }
        Books.idle()
        val review = q.supportFragmentManager.fragments.first { it is QuizErrorReviewFragment }
        assertEquals(1, review.requireView().findViewById<RecyclerView>(R.id.rvQuizError).adapter!!.itemCount)
    }
}

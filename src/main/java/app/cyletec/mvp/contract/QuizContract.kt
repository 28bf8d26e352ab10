/*
 * Logs a quiz result per book as answer time, question count and correct count; the view then
 * shows either all-correct or a review of the wrong quizzes.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.Quiz

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface QuizContract {
    interface View : IView {
        fun showAllCorrect()
        fun showErrorReview(errorQuizList: MutableList<Quiz>)
    }

    interface Model : IModel {
        fun putQuizLog(bookId: String, answerTime: Long, questionCount: Int, correctCount: Int): Observable<Any>
    }
}

/*
 * Grades the quiz answers locally, sends the result log, and only after the server accepts the log
 * shows the result and posts a sticky EventQuiz for the book. The loading indicator stays up while
 * the log request runs.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import app.cyletec.mvp.contract.QuizContract
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.Quiz
import app.cyletec.third_party.eventbus.EventQuiz

import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class QuizPresenter constructor(model: QuizContract.Model, rootView: QuizContract.View) : BasePresenter<QuizContract.Model, QuizContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * An answer is right when it equals the question's correct answer ("true"/"false"). The log
     * holds the answering time and counts; then all-correct or the review of the wrong ones shows.
     */
    fun submitQuiz(book: BookDetail, answers: MutableList<Quiz>, beginTime: Long) {
        // toBoolean is true only for "true" in any letter case, so any other correct_answer value
        // counts as false.
        val wrong = answers.filter { it.answer != it.correct_answer.toBoolean() }.toMutableList()
        // Example: 10 answers with 3 wrong send a total of 10 and 7 correct; the time sent is the
        // milliseconds since beginTime.
        mModel.putQuizLog(book._id, System.currentTimeMillis() - beginTime, answers.size, answers.size - wrong.size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mRootView.showLoading() }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<Any>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // Runs only on success; a failed log goes to the error handler, and neither a
                // result screen nor the event appears.
                override fun onNext(t: Any) {
                    if (wrong.isEmpty()) mRootView.showAllCorrect() else mRootView.showErrorReview(wrong)
                    EventBus.getDefault().postSticky(EventQuiz(book._id))
                }
            })
    }
}

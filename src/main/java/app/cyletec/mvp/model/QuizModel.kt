/*
 * Model of the quiz screen. putQuizLog sends the book id, answer time, question count and correct
 * count to UserService.putQuizLog and returns that Observable as it is. The Gson and Application
 * fields are injected after construction and are not read here.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.QuizContract
import app.cyletec.mvp.model.api.service.UserService

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

class QuizModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QuizContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The service is obtained from the repository manager on each call, and the four values are
     * passed on in the same order.
     */
    override fun putQuizLog(bookId: String, answerTime: Long, questionCount: Int, correctCount: Int): Observable<Any> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).putQuizLog(bookId, answerTime, questionCount, correctCount)
}

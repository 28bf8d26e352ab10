/*
 * Adds, deletes and edits highlights and notes in the reader. It also marks books finished or
 * unfinished, reads the finished count, saves books to the library and shares highlights. Each
 * request goes through the private Observable.run, which subscribes on IO and delivers on the main
 * thread bound to the view's lifecycle; on failure it calls both the error handler and the view's
 * netError. Highlight changes post EventUpdateHighlights.UPDATE and marks post a sticky EventMark,
 * so other screens can refresh.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import androidx.fragment.app.FragmentActivity

import app.cyletec.manager.ShareManager
import app.cyletec.mvp.contract.ReadContract
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.FinishPageData
import app.cyletec.third_party.eventbus.EventMark
import app.cyletec.third_party.eventbus.EventUpdateHighlights

import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ReadPresenter constructor(model: ReadContract.Model, rootView: ReadContract.View) : BasePresenter<ReadContract.Model, ReadContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Being a member extension, it is picked over the standard library's run for each Observable
     * in this class, so these calls subscribe rather than only run the lambda.
     */
    private fun <T : Any> Observable<T>.run(onNext: (T) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<T>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                override fun onNext(t: T) = onNext(t)

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Called after the handler, so each request failure here also reaches the
                    // view.
                    mRootView.netError()
                }
            })
    }

    fun addHighlights(bookId: String, sectionId: String, start: Int, content: String, endIndex: Int, type: Int, note: String) {
        mModel.addHighlight(bookId, sectionId, start, content, endIndex, type, note).run {
            // The view receives the highlight the server returned, together with the section and
            // type that were sent.
            mRootView.addHighlightsSuccess(it, sectionId, type)
            EventBus.getDefault().post(EventUpdateHighlights.UPDATE)
        }
    }

    fun deleteHighlight(id: String) {
        // The view removes the highlight by the id that was sent, not by anything in the reply.
        mModel.deleteHighlight(id).run { mRootView.deleteHighlight(id); EventBus.getDefault().post(EventUpdateHighlights.UPDATE) }
    }

    fun updateNote(id: String, note: String) {
        mModel.updateNote(id, note).run { mRootView.updateNote(it); EventBus.getDefault().post(EventUpdateHighlights.UPDATE) }
    }

    /**
     * The server answers with the number of finished books, this one included; the finish page is
     * given the count before it and the expand info of the book.
     */
    fun libraryMarkFinished(bookId: String) {
        // If expand info fails, the mark still counts, with null info; if the mark fails, nothing
        // is posted. Example: a reply of 5 puts 4 on the finish page and 5 in the event.
        mModel.libraryMark(bookId, true)
            .flatMap { count ->
                mModel.finishExpandInfo(bookId).map { Pair(count.data ?: 0, it.data) }
                    .onErrorReturn { Pair(count.data ?: 0, null) }
            }
            .run { (count, info: FinishPageData?) -> mRootView.onMarkSuccess(count - 1, true, info); EventBus.getDefault().postSticky(EventMark(bookId, count, true)) }
    }

    fun getMarkCount(activity: FragmentActivity) {
        // A null count is shown as 0.
        mModel.markCount().run { mRootView.setMarkCount(it.data ?: 0) }
    }

    /**
     * Shares a highlight or note once its book is loaded.
     */
    fun requestBookDetail(bookId: String, model: BKHighlightModel, activity: FragmentActivity) {
        mModel.findBookDetail(bookId).run { book: BookDetail ->
            ShareManager.shareHighlights(activity, model.type, model.content, book)
        }
    }

    /**
     * Saves the book, or removes it when it is saved already.
     */
    fun requestBookLibrary(book: BookDetail) {
        // The flag flips only on 200, so after a failure the next call repeats the same direction.
        val save = !book.saved
        (if (save) mModel.addSaveBookLibrary(book._id) else mModel.deleteSaveBookLibrary(book._id)).run {
            if (it.code == 200) {
                book.saved = save
                mRootView.saveToLibrary(save)
            }
        }
    }

    fun libraryMarkUnFinished(bookId: String?, isMark: Boolean) {
        // A null bookId returns with no request; a null count becomes 0 and so reaches the view as
        // -1.
        mModel.libraryMark(bookId ?: return, isMark).run { mRootView.onMarkSuccess((it.data ?: 0) - 1, isMark, null); EventBus.getDefault().postSticky(EventMark(bookId, it.data ?: 0, isMark)) }
    }
}

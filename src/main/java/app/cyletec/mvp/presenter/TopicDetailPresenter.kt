/*
 * Drives a topic detail screen by sending model requests for the topic header, paged answer lists,
 * extra comments, answer approvals, comment likes, deletions and user blocking, and by turning
 * each response into view callbacks or centered toasts. Every request follows one chain: the call
 * runs on the io scheduler, results come back on the main thread, the subscription is bound to the
 * view's lifecycle, and transport errors go to the injected mErrorHandler through
 * ErrorHandleSubscriber. A response with code 200 updates the view. Any other code is turned into
 * a message by AppUtils.getToastMsg and shown as a toast. funcDialog only asks for confirmation
 * and hands the chosen operation back to the view through dialogShowSwitchOperation.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.util.Log

import androidx.fragment.app.FragmentActivity

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.TopicDetailContract
import app.cyletec.mvp.model.entiry.AnswerListBean
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BlockUserBean
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.TopicAnswerCommentDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class TopicDetailPresenter(model: TopicDetailContract.Model, view: TopicDetailContract.View) :
    BasePresenter<TopicDetailContract.Model,
            TopicDetailContract.View>(model, view) {

    /**
     * Passed to every ErrorHandleSubscriber below. Because it is lateinit, injection must finish
     * before any request method is called, or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * Blocks targetUserId and shows a loading indicator for the whole request. doFinally hides the
     * indicator on success, on error and on disposal by the lifecycle binding.
     */
    fun addBlockUser(activity: FragmentActivity, targetUserId: String) {
        // The first subscribeOn decides that the request runs on io. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe that sits between them, so
        // showLoading touches the UI on the main thread.
        mModel.addBlockUser(targetUserId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())//指定主线程
            .doFinally { mRootView.hideLoading() }
            .compose<BaseResponseData<BlockUserBean>>(
                RxLifecycleUtils.bindToLifecycle(
                    mRootView
                )
            )//使用 Rxlifecycle,使 Disposable 和 DestroyView 一起销毁
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<BlockUserBean>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<BlockUserBean>) {
                    // On success, the "block_success" event is posted and the blocked user's name
                    // from the response data is formatted into the toast text.
                    if (t.code == 200) {
                        UmEventManager.postUmEvent(activity, "block_success")
                        ToastUtils.showCenterToast(
                            activity, String.format(
                                activity.getString(
                                    R.string.toast_block_sb
                                ), t.data?.targetUserName
                            ), 0
                        )
                    } else {
                        // This toast uses the two-argument overload, while the other failure
                        // toasts in this presenter pass -1 as a third argument.
                        val toastMsg = AppUtils.getToastMsg(activity, t.code, t.message)
                        ToastUtils.showCenterToast(activity, toastMsg)
                    }

                }
            })
    }

    /**
     * Sends the opposite of approvalStatus to the server, but hands the original value to the
     * view. For example, approvalStatus true requests false, and on success the view gets
     * updateParentNodeUI(item, true, position), so it works out the new state from the old one. No
     * loading indicator is shown.
     */
    fun approvalChoose(
        activity: FragmentActivity,
        item: AnswerListVotedBean,
        topicAnswerId: String,
        approvalStatus: Boolean,
        position: Int
    ) {
        mModel.approvalChoose(topicAnswerId, !approvalStatus)
            .subscribeOn(Schedulers.io())//io线程
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())//指定主线程
            .compose<BaseResponseData<Boolean>>(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 DestroyView 一起销毁
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                // super.onError passes the failure to mErrorHandler, then the stack trace is
                // printed. The view gets no callback, so its approval state stays unchanged.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        mRootView.updateParentNodeUI(item, approvalStatus, position)
                    } else {
                        // When getToastMsg returns the string "61301" or "61302", the raw code is
                        // not shown. Instead the blocked-by text is formatted with the answer
                        // author's name from item.
                        when (val toastMsg = AppUtils.getToastMsg(activity, t.code, t.message)) {
                            "61301",
                            "61302" -> {
                                ToastUtils.showCenterToast(
                                    activity,
                                    String.format(
                                        activity
                                            .getString(R.string.toast_blocked_by_sb), item.userName
                                    ),
                                    -1
                                )
                            }
                            else -> {
                                // Any other message from getToastMsg is shown as returned.
                                ToastUtils.showCenterToast(
                                    activity,
                                    toastMsg,
                                    -1
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Same toggle pattern as approvalChoose, but for a comment. The negated like status goes to
     * the server, and on success updateChildNodeUI gets the original status and position.
     */
    fun changeCommentLikeStatus(
        activity: FragmentActivity,
        answerUserName: String,
        commentBean: CommentBean,
        commentId: String,
        selfRivalryLikeStatus: Boolean,
        position: Int
    ) {
        mModel.commentLikeStatus(commentId, !selfRivalryLikeStatus)
            .subscribeOn(Schedulers.io())//io线程
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())//指定主线程
            .compose<BaseResponseData<Boolean>>(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 DestroyView 一起销毁
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                // Besides printing the stack trace, the error message is logged at info level.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: " + t.message)
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        mRootView.updateChildNodeUI(commentBean, selfRivalryLikeStatus, position)
                    } else {
                        // Unlike approvalChoose, the two codes name different users. "61301" uses
                        // answerUserName, the author of the answer. "61302" uses
                        // commentBean.userName, the comment's author.
                        when (val toastMsg = AppUtils.getToastMsg(activity, t.code, t.message)) {
                            "61301" -> {
                                ToastUtils.showCenterToast(
                                    activity,
                                    String.format(
                                        activity
                                            .getString(R.string.toast_blocked_by_sb), answerUserName
                                    ),
                                    -1
                                )
                            }
                            "61302" -> {
                                ToastUtils.showCenterToast(
                                    activity,
                                    String.format(
                                        activity
                                            .getString(R.string.toast_blocked_by_sb),
                                        commentBean.userName
                                    ),
                                    -1
                                )
                            }
                            else -> {
                                ToastUtils.showCenterToast(
                                    activity,
                                    toastMsg,
                                    -1
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Deletes either an answer or a comment, with a loading indicator shown for the duration. On
     * success the same type and position go back to the view, so it can tell which kind of item to
     * remove.
     */
    fun deleteTopicAnswerOrComment(
        activity: FragmentActivity,
        type: Int,
        id: String,
        position: Int
    ) {
        // Only type 1 calls deleteTopic, and every other value calls deleteComment. For example,
        // type 2 and type 3 both delete a comment.
        val observable =
            if (type == 1) mModel.deleteTopic(id) else mModel.deleteComment(id)
        observable.subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())//指定主线程
            .doFinally { mRootView.hideLoading() }
            .compose<BaseResponseData<Boolean>>(
                RxLifecycleUtils.bindToLifecycle(
                    mRootView
                )
            )//使用 Rxlifecycle,使 Disposable 和 DestroyView 一起销毁
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        mRootView.deleteAnswerOrCommentSuccess(type, position)
                    } else {
                        val toastMsg = AppUtils.getToastMsg(activity, t.code, t.message)
                        ToastUtils.showCenterToast(activity, toastMsg, -1)
                    }
                }
            })
    }

    /**
     * Builds a confirmation dialog whose texts depend on type. Types 1 and 2 are delete prompts
     * for an answer and a comment, and type 3 is a block prompt. Pressing the positive button
     * reports type, id and position to the view, and the view decides what operation to run.
     */
    fun funcDialog(
        activity: FragmentActivity,
        type: Int,
        id: String,
        position: Int,
        function: ((Int) -> Unit)? = null
    ) {
        // Any type other than 1, 2 or 3 matches no branch, so the dialog is shown with empty
        // title, message and positive-button text.
        var title = ""
        var message = ""
        var posBtnMsg = ""
        when (type) {
            1 -> {
                title = activity.getString(R.string.delete_text)
                message = activity.getString(R.string.delete_answer_tip)
                posBtnMsg = activity.getString(R.string.delete_text)
            }
            2 -> {
                title = activity.getString(R.string.delete_text)
                message = activity.getString(R.string.delete_comment_tip)
                posBtnMsg = activity.getString(R.string.delete_text)
            }
            3 -> {
                title = activity.getString(R.string.block_text)
                message = activity.getString(R.string.interact_tip)
                posBtnMsg = activity.getString(R.string.block_text)
            }
        }
        // The negative button has a null listener, so it only closes the dialog.
        // setCancelable(true) also lets the user dismiss the dialog without choosing.
        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(posBtnMsg) { _, _ ->
                mRootView.dialogShowSwitchOperation(type, id, position)
            }
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .setCancelable(true)
        builder.showCancelAdapt()
    }

    /**
     * Loads one page of answers for topicId, filtered by rivalryVoteOption. loadType decides which
     * list indicator is stopped when the request ends.
     */
    fun requestAnswerData(
        activity: FragmentActivity, orderType: Int, topicId: String,
        page: Int, pageSize: Int, rivalryVoteOption: String,
        loadType: Constants.LOAD_TYPE
    ) {
        // orderType 1 selects recommendation order, and any other value falls back to time order.
        // Both branches take the same paging arguments.
        val observable = when (orderType) {
            1 -> mModel.topicAnswerListOrderByRecommend(
                topicId,
                page,
                pageSize,
                rivalryVoteOption
            )
            else -> mModel.topicAnswerListOrderByTime(topicId, page, pageSize, rivalryVoteOption)
        }
        observable
            .subscribeOn(Schedulers.io())//io线程
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())//指定主线程
            .compose<BaseResponseData<AnswerListBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 DestroyView 一起销毁
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<AnswerListBean>>(mErrorHandler) {
                // Stops the matching indicator before handing the error to mErrorHandler.
                // PULL_REFRESH ends the refresh, and every other LOAD_TYPE ends load-more.
                override fun onError(t: Throwable) {
                    if (loadType === Constants.LOAD_TYPE.PULL_REFRESH) {
                        mRootView.finishRefresh()
                    } else {
                        mRootView.finishLoadMore()
                    }
                    super.onError(t)
                    t.printStackTrace()
                }

                // The indicator is stopped before the response code is checked, so a non-200
                // answer still ends the refresh or load-more.
                override fun onNext(t: BaseResponseData<AnswerListBean>) {
                    if (loadType === Constants.LOAD_TYPE.PULL_REFRESH) {
                        mRootView.finishRefresh()
                    } else {
                        mRootView.finishLoadMore()
                    }
                    if (t.code == 200) {
                        // loadType is passed on with the page data, so the view receives both the
                        // list and the kind of load that produced it.
                        mRootView.updateAnswerListAdapter(t.data, loadType)
                    } else {
                        val toastMsg = AppUtils.getToastMsg(activity, t.code, t.message)
                        ToastUtils.showCenterToast(activity, toastMsg, -1)
                    }
                }
            })
    }

    /**
     * Loads the topic header. The loading indicator appears only when showLoading is true, which
     * suits silent refreshes by default.
     */
    fun requestHeaderData(
        activity: FragmentActivity,
        topicId: String,
        showLoading: Boolean = false
    ) {
        // When offline, the error page is shown and no request is made. finishRefresh is not
        // called on this path.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetErrorPage(true)
            return
        }
        mModel.requestHeaderData(topicId)
            .subscribeOn(Schedulers.io())//io线程
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())//指定主线程
            .doOnSubscribe { if (showLoading) mRootView.showLoading() }
            .doFinally { if (showLoading) mRootView.hideLoading() }
            .compose<BaseResponseData<TopicDetailBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 DestroyView 一起销毁
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<TopicDetailBean>>(mErrorHandler) {
                // A transport failure stops the refresh and shows the network error page after
                // mErrorHandler has handled it.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.finishRefresh()
                    mRootView.showNetErrorPage(true)
                    t.printStackTrace()
                }

                override fun onNext(t: BaseResponseData<TopicDetailBean>) {
                    // The refresh is stopped for every response, whatever its code.
                    mRootView.finishRefresh()
                    // The header is updated before the error page is hidden. A non-200 code keeps
                    // the error page visible and also shows a toast.
                    if (t.code == 200) {
                        mRootView.updateHeaderUI(t.data)
                        mRootView.showNetErrorPage(false)
                    } else {
                        mRootView.showNetErrorPage(true)
                        val toastMsg = AppUtils.getToastMsg(activity, t.code, t.message)
                        ToastUtils.showCenterToast(activity, toastMsg, -1)
                    }
                }
            })
    }

    /**
     * Fetches up to limit further comments of one answer, starting at commentOffset, with a
     * loading indicator shown while it runs.
     */
    fun requestMoreComment(
        activity: FragmentActivity,
        topicAnswerId: String,
        limit: Int,
        commentOffset: Long,
        position: Int
    ) {
        mModel.requestMoreComment(topicAnswerId, limit, commentOffset)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())//指定主线程
            .doFinally { mRootView.hideLoading() }
            .compose<BaseResponseData<TopicAnswerCommentDataBean>>(
                RxLifecycleUtils.bindToLifecycle(
                    mRootView
                )
            )//使用 Rxlifecycle,使 Disposable 和 DestroyView 一起销毁
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<TopicAnswerCommentDataBean>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                }

                override fun onNext(t: BaseResponseData<TopicAnswerCommentDataBean>) {
                    if (t.code == 200) {
                        // The answer id, the row position and the offset used for the request are
                        // all echoed back, so the view can attach the new comments to the right
                        // answer at the right place.
                        mRootView.addMoreComment(topicAnswerId, t.data, position, commentOffset)
                    } else {
                        val toastMsg = AppUtils.getToastMsg(activity, t.code, t.message)
                        ToastUtils.showCenterToast(activity, toastMsg, -1)
                    }
                }
            })
    }
}

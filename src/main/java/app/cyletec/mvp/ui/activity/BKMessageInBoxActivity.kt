/*
 * Shows the user's inbox as a paged list fetched from UserService, where the user can open, mark
 * read, mark all read and delete messages, and is prompted to turn on system notifications.
 * initData builds the views and then either shows the network error page or starts an automatic
 * refresh. The refresh listener calls reqMessageInBoxData for page 0, whose result goes through
 * updateMsgAdapter into the adapter. Load-more requests the next page and appends to the same
 * adapter data. The page counter, messageId and headView are shared between the click handlers,
 * the network callbacks and noticeSwitch. setupActivityComponent must run before any request,
 * because every request reads its service and error handler from mAppComponent.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.ActivityBKMessageinBoxBinding
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.MsgDataBean
import app.cyletec.mvp.model.entiry.MsgListItemBean
import app.cyletec.mvp.ui.adapter.BKMessageInBoxAdapter
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BKMessageInBoxActivity : AppBaseActivity<Any>() {
    /**
     * Zero-based index of the page most recently requested: refresh resets it to 0, and load-more
     * pre-increments it before the request, so updateMsgAdapter compares the page just fetched
     * with totalPage.
     */
    private var page = 0
    /**
     * Notification prompt inflated in initData; noticeSwitch adds it as an adapter header only
     * while system notifications are off, and it stays null before initData.
     */
    private var headView: View? = null

    private val binding by inflate<ActivityBKMessageinBoxBinding>()
    /**
     * Set in setupActivityComponent; reading it earlier throws
     * UninitializedPropertyAccessException, since every request builds its service from
     * repositoryManager and handles errors with rxErrorHandler.
     */
    lateinit var mAppComponent: AppComponent
    private val boxAdapter: BKMessageInBoxAdapter by lazy {
        BKMessageInBoxAdapter()
    }
    /**
     * Page size and sort order sent with every msgList request: 10 items per page, newest sendDate
     * first.
     */
    private val size = 10
    private val sort = "sendDate,desc"

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BKMessageInBoxActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Builds the toolbar, refresh header/footer, empty layout and notification prompt before the
     * first request, so the callbacks of that request find every view configured.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        UmEventManager.postUmEvent(this, "message_pageshow")

        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))

        // Keeps the empty layout hidden with its action view removed until a refresh returns no
        // messages.
        binding.emptyLayout.tvNodataDesc.text = getString(R.string.update_later)
        binding.emptyLayout.tvView.visibility = View.GONE
        binding.emptyLayout.llEmptyLayout.visibility = View.GONE
        binding.rvMessage.adapter = boxAdapter

        // Inflated with no parent because the adapter attaches it as a header view later.
        headView = LayoutInflater.from(this).inflate(R.layout.msg_switch_view, null)
        val tvOpen = headView?.findViewById<TextView>(R.id.tv_open_msg)
        val ivClose = headView?.findViewById<ImageView>(R.id.iv_close)
        tvOpen?.setOnClickListener {
            goAppSetUp()
        }
        // The same prompt exists twice, once as a list header and once in the fixed msgSwitch
        // layout, and both copies share the same open and close behaviour.
        binding.msgSwitch.tvOpen.setOnClickListener {
            goAppSetUp()
        }

        ivClose?.setOnClickListener {
            // Saving the close flag makes noticeSwitch hide both prompt copies now and on every
            // later resume, whatever the system notification state.
            SPManager.setCloseNotificationReminder(true)
            noticeSwitch()
        }

        binding.msgSwitch.ivClose.setOnClickListener {
            SPManager.setCloseNotificationReminder(true)
            noticeSwitch()
        }

        // When offline, no request is made and only the error page is shown; otherwise autoRefresh
        // fires the refresh listener, which loads page 0.
        if (!NetworkUtils.isConnected()) {
            showErrorPage(true)
        } else {
            showErrorPage(false)
            binding.smartRefreshLayout.autoRefresh()
        }
        // Listeners are attached after autoRefresh is called.
        initListener()
    }

    private fun initListener() {
        // The retry button passes isLoading = true so a loading dialog covers the request, since
        // no pull-refresh header animates on the error page.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            page = 0
            reqMessageInBoxData(page, Constants.LOAD_TYPE.PULL_REFRESH, true)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding.smartRefreshLayout)
            page = 0
            reqMessageInBoxData(page, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        // With the pre-increment, the first load-more after a refresh asks for page 1, and page
        // keeps that value even if the request fails.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            reqMessageInBoxData(++page, Constants.LOAD_TYPE.LOAD_MORE)
        }

        boxAdapter.run {
            // Only these two child ids reach the child click listener below.
            addChildClickViewIds(R.id.llItem, R.id.deleteButton)
            setOnItemChildClickListener{ adapter, view, position ->
                when (view.id) {
                    R.id.deleteButton -> {
                        val bean = boxAdapter.data[position] as MsgListItemBean
                        deleteMessage(boxAdapter.data, bean)
                    }

                    R.id.llItem -> {
                        val data = adapter.data[position] as MsgListItemBean
                        EventManager.logEvent("v2_click_message_detail", mapOf("title" to data.title.toString()))
                        // A message without an id is ignored. An unread message is marked read on
                        // the server, and the detail screen opens only when action is non-empty
                        // and not "0", so informational messages just get marked read.
                        if (!TextUtils.isEmpty(data._id)) {
                            data._id?.let {
                                if (!data.read) {
                                    putMessageRead(it, position)
                                }
                            }
                            if (!TextUtils.isEmpty(data.action) && data.action != "0") {
                                UmEventManager.postUmEvent(this@BKMessageInBoxActivity, "message_message_click")
                                MessageDetailsActivity.start(this@BKMessageInBoxActivity, data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Id of the last message passed to putMessageRead; onEventUser uses it to find which row to
     * redraw.
     */
    private var messageId = ""
    private fun putMessageRead(messageId: String, position: Int) {
        this.messageId = messageId
        // The request runs on the io scheduler and its result arrives on the main thread. Code 200
        // flips the local read flag at that adapter data position and redraws one row, and any
        // other code shows a toast built from the code and message.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .markMsgOpen(messageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        (boxAdapter.data[position] as MsgListItemBean).read = true
                        boxAdapter.notifyItemRangeChanged(position + boxAdapter.headerLayoutCount, 1)
                    } else {
                        ToastUtils.showCenterToast(
                            this@BKMessageInBoxActivity,
                            AppUtils.getToastMsg(
                                this@BKMessageInBoxActivity,
                                t.code,
                                t.message
                            ),
                            -1
                        )
                    }
                }
            })
    }

    private fun initToolbar() {
        // Title colour and back icon are set in code, and the navigation click acts as the back
        // button.
        binding.uiToolbar.toolbar.title = getString(R.string.notification_center)
        binding.uiToolbar.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
        binding.uiToolbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.mipmap.ic_black_back)
        binding.uiToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The menu's only handled item opens a more-options dialog whose callback marks every
        // message read.
        binding.uiToolbar.toolbar.inflateMenu(R.menu.notification_toolbar)
        binding.uiToolbar.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_menu -> {
                    UmEventManager.postUmEvent(this, "message_more_click")
                    DialogFragmentHelper.showNotificationMoreDialog(supportFragmentManager) {
                        readAllMsg()
                    }
                }
            }
            true
        }
    }

    private fun readAllMsg() {
        // Because subscribeOn(main) comes after doOnSubscribe, subscription starts on the main
        // thread, so the loading dialog is shown there before the io subscribeOn moves the
        // request. doFinally hides it on success, error or dispose, and the chain is disposed on
        // DESTROY.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .markAllMsgOpen()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ AppUtils.hideLoading(supportFragmentManager) }
            .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Int>>(mAppComponent.rxErrorHandler()) {
                // Both terminal paths stop any running refresh animation before the default error
                // handling or completion.
                override fun onError(t: Throwable) {
                    binding.smartRefreshLayout.finishRefresh()
                    super.onError(t)
                }

                override fun onComplete() {
                    binding.smartRefreshLayout.finishRefresh()
                    super.onComplete()
                }

                override fun onNext(t: BaseResponseData<Int>) {
                    // On success every loaded item is marked read locally and the whole list is
                    // redrawn, so no reload is needed.
                    if (t.code == 200) {
                        (boxAdapter.data).forEach {
                            it.read = true
                        }
                        boxAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showCenterToast(
                            this@BKMessageInBoxActivity,
                            AppUtils.getToastMsg(
                                this@BKMessageInBoxActivity,
                                t.code,
                                t.message
                            ),
                            -1
                        )
                    }

                }
            })
    }

    private fun deleteMessage(
        list: MutableList<MsgListItemBean>,
        bean: MsgListItemBean
    ) {
        // A loading dialog spans the delete request, and the item is removed from the passed list
        // only after the server answers with code 200.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .deleteMsg(bean._id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally{ AppUtils.hideLoading(supportFragmentManager) }
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        // The row is found again with indexOf at response time, not by the clicked
                        // position, so list changes made while the request was running do not
                        // shift the removal.
                        val index = list.indexOf(bean)
                        if (index < 0) return
                        list.removeAt(index)
                        // When the last message is deleted, the list is hidden and the empty
                        // layout is shown instead of redrawing an empty adapter.
                        if (list.isEmpty()) {
                            binding.rvMessage.visibility = View.GONE
                            binding.emptyLayout.llEmptyLayout.visibility = View.VISIBLE
                        } else {
                            boxAdapter.notifyDataSetChanged()
                        }
                    } else {
                        ToastUtils.showCenterToast(
                            this@BKMessageInBoxActivity,
                            AppUtils.getToastMsg(
                                this@BKMessageInBoxActivity,
                                t.code,
                                t.message
                            ),
                            -1
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                }
            })
    }

    /**
     * Fetches one page and routes it to updateMsgAdapter. isLoading adds a loading dialog for the
     * retry button, and loadType decides whether the refresh or the load-more animation is stopped
     * and whether data is replaced or appended.
     */
    private fun reqMessageInBoxData(
        pageIndex: Int,
        loadType: Constants.LOAD_TYPE,
        isLoading: Boolean = false
    ) {
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .msgList(pageIndex, size, sort)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ if (isLoading) showLoading() }
            .doFinally{ if (isLoading) hideLoading() }
            .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<MsgDataBean>>(mAppComponent.rxErrorHandler()) {

                // Any failure swaps the content for the network error page, which also shows a
                // network toast through showErrorPage.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    showErrorPage(true)
                }

                // Only the animation matching this request's loadType is stopped.
                override fun onComplete() {
                    if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                        binding.smartRefreshLayout.finishRefresh()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                    super.onComplete()
                }

                // Any response, even a non-200 one, proves the network works, so the error page is
                // hidden before the code is checked.
                override fun onNext(t: BaseResponseData<MsgDataBean>) {
                    showErrorPage(false)
                    if (t.code == 200) {
                        updateMsgAdapter(t.data, loadType)
                    } else {
                        ToastUtils.showCenterToast(
                            this@BKMessageInBoxActivity,
                            AppUtils.getToastMsg(
                                this@BKMessageInBoxActivity,
                                t.code,
                                t.message
                            ),
                            -1
                        )
                    }
                }
            })
    }

    private fun updateMsgAdapter(bean: MsgDataBean?, type: Constants.LOAD_TYPE) {
        // A null payload leaves the list and all views as they are.
        if (bean == null) return
        binding.rvMessage.visibility = View.VISIBLE
        binding.emptyLayout.llEmptyLayout.visibility = View.GONE

        // An empty first page shows the empty layout. An empty load-more page falls through, so it
        // only updates the footer state and appends nothing.
        if (bean.list.isNullOrEmpty() && type == Constants.LOAD_TYPE.PULL_REFRESH) {
            binding.emptyLayout.llEmptyLayout.visibility = View.VISIBLE
            binding.rvMessage.visibility = View.GONE
            return
        }
        val endView = LayoutInflater.from(this).inflate(R.layout.feedback_end_view, null)

        // Example: with totalPage 3, after page 2 is fetched, 2 + 1 >= 3 disables load-more and
        // adds the end footer once. After page 0 or 1, load-more stays enabled and any old footer
        // is removed, which matters after a refresh that follows a full scroll.
        if (page + 1 >= bean.totalPage) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            if (!boxAdapter.hasFooterLayout()) {
                boxAdapter.addFooterView(endView)
            }
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true)
            if (boxAdapter.hasFooterLayout()) {
                boxAdapter.removeAllFooterView()
            }
        }

        // Refresh replaces the adapter contents, while load-more appends to the same list and
        // redraws everything.
        if (type == Constants.LOAD_TYPE.PULL_REFRESH) {
            boxAdapter.data.clear()
            boxAdapter.setList(bean.list)
        } else {
            val size = boxAdapter.data.size
            boxAdapter.data.addAll(bean.list)
            boxAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Switches between the error page and the content; showing the error page also shows a network
     * toast each time.
     */
    private fun showErrorPage(isShow: Boolean) {
        if (isShow) {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.llContent.visibility = View.GONE
            ToastUtils.showCenterToast(this, getString(R.string.network_anomaly), -1)
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.llContent.visibility = View.VISIBLE
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_b_k_messagein_box
    }


    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    private fun noticeSwitch() {
        // Checking the header count keeps at most one copy of headView in the adapter and avoids
        // removing a header that is absent.
        val hasHeader = boxAdapter.headerLayoutCount
        if (SPManager.isCloseNotificationReminder()) {
            if (hasHeader > 0) {
                boxAdapter.removeAllHeaderView()
            }
            binding.msgSwitch.llMsgSwitch.visibility = View.GONE
        } else {
            //检测通知栏是否开启
            val manager = NotificationManagerCompat.from(this)
            val enabled = manager.areNotificationsEnabled()
            if (!enabled) {
                if (hasHeader <= 0) {
                    headView?.let {
                        boxAdapter.addHeaderView(it)
                    }
                }
                binding.msgSwitch.llMsgSwitch.visibility = View.VISIBLE
            } else {
                if (hasHeader > 0) {
                    boxAdapter.removeAllHeaderView()
                }
                binding.msgSwitch.llMsgSwitch.visibility = View.GONE
            }
        }
    }

    /**
     * Checking again on every resume updates the prompt after the user comes back from the system
     * settings screen.
     */
    override fun onResume() {
        noticeSwitch()
        super.onResume()
    }

    fun goAppSetUp() {
        // Opens the system app-details settings page for this package, where notifications can be
        // turned on; NEW_TASK starts it as a separate task.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Delivered on the main thread. On MESSAGE_READ_SUCCEEDED the row whose id equals the stored
     * messageId is located, and the header count is added because adapter positions count header
     * views before data rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        when (eventUser) {
            EventUser.MESSAGE_READ_SUCCEEDED -> {
                val index = boxAdapter.data.indexOfFirst { messageId == it._id }
                boxAdapter.notifyItemChanged(index + boxAdapter.headerLayoutCount)
            }
            else -> {}
        }
    }

}

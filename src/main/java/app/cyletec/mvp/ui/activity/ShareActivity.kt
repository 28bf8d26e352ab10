/*
 * Builds an invite screen that shows a share link, the user's invite counts and a list of invited
 * friends, and lets the user copy the link or share it through chosen apps. initData sets up the
 * header layout, list, click listeners and styled step text, then starts two requests: ShareHelper
 * delivers the link, and the UserService call returns an InviteModel that updateRecordData puts on
 * screen. The link, the share heading and the expand state live in fields that the click handlers
 * and the list footer read later. The app component must be stored by setupActivityComponent
 * before requestInvitationInfo runs, since that request is built from it.
 */
package app.cyletec.mvp.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.ActivityShareBinding
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.helper.ShareHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.Invite
import app.cyletec.mvp.model.entiry.InviteModel
import app.cyletec.mvp.ui.adapter.ShareListAdapter
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.ClipboardUtils
import cn.fenvorio.libutils.SpanUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Acts as its own click listener, so onClick tells views apart by their ids.
 */
class ShareActivity : AppBaseActivity<Any>(), View.OnClickListener {
    val binding by inflate<ActivityShareBinding>()
    val shareListAdapter: ShareListAdapter by lazy { ShareListAdapter() }
    /**
     * Stays at this initial value until the ShareHelper callback in initData assigns it, so
     * copying or sharing before then uses this value.
     */
    private var shareLinkUrl: String = ""
    private var shareHead: String? = null
    /**
     * Flipped by each tap on the list footer; true means the full invite list is showing.
     */
    private var isExpand: Boolean = false
    /**
     * Holds the first five invites, the collapsed view of the list; cleared and refilled by
     * updateRecordData.
     */
    private var friendsList: MutableList<Invite> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share
    }

    /**
     * The list adapter and click listeners are set up before the requests start, so a fast
     * response always finds the adapter attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTop)

        // Shows exactly one of the two top bars; onConfigurationChanged repeats this check when
        // the configuration changes.
        if (CyletecApp.isTablet()) {
            binding.relShareTopTab.visibility = View.VISIBLE
            binding.relShareTop.visibility = View.GONE
        } else {
            binding.relShareTopTab.visibility = View.GONE
            binding.relShareTop.visibility = View.VISIBLE
        }
        UmEventManager.postUmEvent(this, "invite_pageshow")
        shareHead = resources.getString(R.string.log_in_share_head)
        initRecyclerView()
        initListener()
        // The callback stores the link for the copy and share actions and also shows it in tvLink.
        ShareHelper.requestShareLink(this) {
            Log.i("saaa", "initData: ")
            shareLinkUrl = it
            binding.tvLink.text = it
        }
        requestInvitationInfo()
        initSpan()
    }
    /**
     * Colours the step texts as black and blue segments. In Chinese the segments are joined
     * directly. In other languages they are separated by spaces, and step three has a third, black
     * segment.
     */
    fun initSpan(){
        val textTitle = getString(R.string.share_step2_1)
        val textInvite = getString(R.string.share_step2_2)
        val colorBlack=ContextCompat.getColor(this,R.color.black_2)
        val colorBlue=ContextCompat.getColor(this,R.color.blue_6D96FF)
        // Any language code other than "zh" takes the spaced layout in the else branch.
        if (SPManager.getInterFaceLanguage()=="zh"){
             val textShare:String= getString(R.string.share_step3_4)
             val textGet:String= getString(R.string.share_step3_5)
            SpanUtils.with(findViewById(R.id.tv_share_step2))
                .append(textTitle)
                .setForegroundColor(colorBlack)
                .append(textInvite)
                .setForegroundColor(colorBlue)
                .create()

            SpanUtils.with(findViewById(R.id.tv_share_step3))
                .append(textShare)
                .setForegroundColor(colorBlack)
                .append(textGet)
                .setForegroundColor(colorBlue)
                .create()
        }else{
            val textMembership = getString(R.string.share_step3_1)
            val textWins = getString(R.string.share_step3_2)
            val textMembership2 = getString(R.string.share_step3_3)
            SpanUtils.with(findViewById(R.id.tv_share_step2))
                .append(textTitle)
                .setForegroundColor(colorBlack)
                .append(" ")
                .append(textInvite)
                .setForegroundColor(colorBlue)
                .create()

            SpanUtils.with(findViewById(R.id.tv_share_step3))
                .append(textMembership)
                .setForegroundColor(colorBlack)
                .append(" ")
                .append(textWins)
                .setForegroundColor(colorBlue)
                .append(" ")
                .append(textMembership2)
                .setForegroundColor(colorBlack)
                .create()
        }

    }
    fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.llCopyLink.setOnClickListener(this)
        binding.llShareWhatsapp.setOnClickListener(this)
        binding.llShareMessenger.setOnClickListener(this)
        binding.llShareMore.setOnClickListener(this)
    }
    fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = shareListAdapter
    }

    override fun onClick(v: View?) {
        // A null view, or an id not listed here, matches no branch and does nothing.
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }

            // Copies the link without the share heading and shows a toast; only the share branches
            // prepend shareHead.
            R.id.ll_copy_link -> {
                ClipboardUtils.copyText(shareLinkUrl)
                ToastUtils.showCenterToast(this, resources.getString(R.string.log_in_share_copies), 0)
                UmEventManager.postUmEvent(this, "invite_share_click", mapOf("action" to "copy"))
            }

            R.id.ll_share_whatsapp -> {
                // The share text is shareHead, which ends in a line break, followed by the link.
                // The package name routes the share to that app. The "more" branch passes none.
                ShareManager.shareText(this, shareHead + shareLinkUrl, "com.whatsapp")
                UmEventManager.postUmEvent(this, "invite_share_click", mapOf("action" to "whatsapp"))
            }

            R.id.ll_share_messenger -> {
                ShareManager.shareText(this, shareHead + shareLinkUrl, "com.facebook.orca")
                UmEventManager.postUmEvent(this, "invite_share_click", mapOf("action" to "messenger"))
            }


            R.id.ll_share_more -> {
                ShareManager.shareText(this, shareHead + shareLinkUrl)
                UmEventManager.postUmEvent(this, "invite_share_click", mapOf("action" to "more"))
            }

        }
    }

    /**
     * Re-runs the tablet check so the matching top bar stays visible after the configuration
     * changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (CyletecApp.isTablet()) {
            binding.relShareTopTab.visibility = View.VISIBLE
            binding.relShareTop.visibility = View.GONE
        } else {
            binding.relShareTopTab.visibility = View.GONE
            binding.relShareTop.visibility = View.VISIBLE
        }
    }


    /**
     * 更新页面数据
     */
    fun requestInvitationInfo() {
        // The first subscribeOn puts the network call on the io scheduler. The later
        // subscribeOn(main) makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally hides the loading dialog after success or error, and the lifecycle binding
        // ties the subscription to this screen.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .getInviteInfo()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<InviteModel>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: InviteModel) {
                    updateRecordData(t)
                }

                // Completion needs no work, because onNext has already filled the screen.
                override fun onComplete() {
                }

            })

    }

    /**
     * Fills the count fields, then picks a list mode. An empty or null list hides the record
     * section and iv_blue. Up to five invites are shown in full. For more than five, only the
     * first five are shown, with a footer that toggles the view. For example, with 8 invites the
     * list shows 5; one tap shows all 8 and "show less", and the next tap goes back to 5.
     */
    fun updateRecordData(inviteModel: InviteModel) {
        findViewById<AppCompatTextView>(R.id.tv_nums).text = inviteModel.invitedNumber.toString()
        findViewById<AppCompatTextView>(R.id.tv_days).text = inviteModel.premiumDays.toString()
        val shareDataList = inviteModel.inviteList
        if (shareDataList.isNullOrEmpty()){
            // Hides the loading dialog here for the empty case; doFinally will also call
            // hideLoading when the stream ends.
            hideLoading()
            findViewById<LinearLayout>(R.id.share_record).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_blue).visibility = View.GONE
        }else{
            if (shareDataList.size <= 5) {
                shareListAdapter.setList(shareDataList.toMutableList())
            } else {
                // friendsList is a field that keeps its contents between calls, so it is cleared
                // before the first five are copied in.
                friendsList.clear()
                for (index in 0 until 5) {
                    friendsList.add(shareDataList[index])
                }
                shareListAdapter.setList(friendsList)

                shareListAdapter.addFooterView(View.inflate(this, R.layout.layout_load_element, null))
                // The footer's views are looked up once, and the click lambda below captures them
                // along with shareDataList.
                val constraintFooter = shareListAdapter.footerLayout?.findViewById<ConstraintLayout>(R.id.constraint_footer)
                val tvShow = shareListAdapter.footerLayout?.findViewById<TextView>(R.id.tv_show)
                val ivToShow = shareListAdapter.footerLayout?.findViewById<ImageView>(R.id.iv_to_show)
                constraintFooter?.setOnClickListener {
                    isExpand = !isExpand

                    if (isExpand) {
                        ivToShow?.setImageResource(R.drawable.ic_arrow_top)
                        tvShow?.text = resources.getString(R.string.log_in_share_show_less)
                        shareListAdapter.setList(shareDataList.toMutableList())
                    } else {
                        ivToShow?.setImageResource(R.drawable.ic_arrow_bottom)
                        tvShow?.text = resources.getString(R.string.log_in_share_show_more)
                        shareListAdapter.setList(friendsList)
                    }
                    // Forces a full redraw of the list after the adapter data is swapped.
                    shareListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Stores the component that requestInvitationInfo later uses to get UserService and the error
     * handler.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    /**
     * The loading and hiding calls both go through supportFragmentManager, so they act on the same
     * dialog host.
     */
    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)

    }
    /**
     * Reading this before setupActivityComponent assigns it throws, because Kotlin checks lateinit
     * properties on access.
     */
    lateinit var mAppComponent: AppComponent
}

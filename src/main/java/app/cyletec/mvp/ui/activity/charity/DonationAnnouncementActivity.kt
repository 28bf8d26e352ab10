/*
 * Shows donation announcements in a paged list with pull-to-refresh and load-more. initData sets
 * up the nav bar, refresh layout and list, then asks the presenter for page 0. Results come back
 * through donationNotionList, and finishRefresh and finishLoadMore stop the refresh layout's
 * animations. The page field is shared state: a refresh resets it to 0, each load-more bumps it
 * first, and donationNotionList compares it with totalPage to switch load-more on or off. Tapping
 * an item's image opens a photo viewer, and tapping its text opens a donors dialog.
 */
package app.cyletec.mvp.ui.activity.charity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.ActivityDonationAnnouncementBinding
import app.cyletec.di.component.DaggerDonationAnnouncementComponent
import app.cyletec.di.module.DonationAnnouncementModule
import app.cyletec.extensions.px
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.mvp.contract.DonationAnnouncementContract
import app.cyletec.mvp.model.entiry.DonationAnnouncementListModel
import app.cyletec.mvp.model.entiry.DonationAnnouncementModel
import app.cyletec.mvp.presenter.DonationAnnouncementPresenter
import app.cyletec.mvp.ui.activity.PhotoViewActivity
import app.cyletec.mvp.ui.adapter.charity.DonationAnnouncementAdapter
import app.cyletec.utils.ScreenUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.StatusBarUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

class DonationAnnouncementActivity : AppBaseActivity<DonationAnnouncementPresenter>(), DonationAnnouncementContract.View {

    // Inflates the layout and sets it as the content view on first access
    val binding: ActivityDonationAnnouncementBinding by lazy {
        ActivityDonationAnnouncementBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    val donationAnnouncementAdapter by lazy { DonationAnnouncementAdapter() }

    private val space16 = 16.px
    private val space8 = 8.px

    /**
     * Zero-based index of the page last asked for. donationNotionList compares it with the
     * reported total page count.
     */
    private var page = 0
    /**
     * Rows asked for in each request.
     */
    private var size = 20


    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDonationAnnouncementComponent.builder()
            .appComponent(appComponent)
            .donationAnnouncementModule(DonationAnnouncementModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.navBar.baseTopbar)

        binding.navBar.tvNavBarTitle.text = getString(R.string.donation_announcement)
        binding.navBar.viewBac.setBackgroundColor(ContextCompat.getColor(this, R.color.color_1B262C))

        binding.navBar.ivRightIcon1.isVisible = false
        binding.navBar.ivRightIcon2.isVisible = false

        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Load-more stays off until a response shows that more than one page exists.
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.recyDonationList.adapter = donationAnnouncementAdapter
        binding.recyDonationList.addItemDecoration(SpacesItemDecoration(space16, space8))
        // Asks for the first page. The rows arrive in donationNotionList.
        mPresenter?.requestDonationAnnouncementDetail(this, page, size)

        initListener()
    }

    fun initListener() {
        binding.navBar.ivBack.setOnClickListener { finish() }

        binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh starts again from the first page, so the next load-more asks for page 1.
            page = 0
            mPresenter?.requestDonationAnnouncementDetail(this, page, size)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The pre-increment both stores and sends the next index, so the last-page check later
            // sees the page that was just loaded.
            mPresenter?.requestDonationAnnouncementDetail(this, ++page, size, Constants.LOAD_TYPE.LOAD_MORE)
        }

        donationAnnouncementAdapter.addChildClickViewIds(R.id.iv_donee, R.id.tv_donee)
        donationAnnouncementAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as DonationAnnouncementListModel
            // Only iv_donee and tv_donee are registered for clicks, so every other click here came
            // from tv_donee.
            if (view.id == R.id.iv_donee) {
                PhotoViewActivity.start(this, item.imageUrl)
            } else {
                DialogFragmentHelper.showCharityDonorsListDialog(supportFragmentManager, item.userList)
            }
        }
    }


    override fun donationNotionList(model: DonationAnnouncementModel?, loadType: Constants.LOAD_TYPE) {
        val list = model?.list
        // A null model gives 0 here, so the last-page check (page >= -1) always holds and
        // load-more stays off.
        val totalPage = model?.totalPage ?: 0

        // A footer is inflated on every call, but it is only added when none is already attached.
        val footerView = LayoutInflater.from(this)
            .inflate(R.layout.incl_recycle_footer, null)
        // On the last page, stop loading more and show the end-of-list footer
        if (page >= totalPage - 1) {
            // With totalPage 3, pages 0 and 1 keep load-more on, and page 2 turns it off and shows
            // the footer.
            binding.smartRefreshLayout.setEnableLoadMore(false)
            if (!donationAnnouncementAdapter.hasFooterLayout()) {
                donationAnnouncementAdapter.addFooterView(footerView)
            }
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true)
            if (donationAnnouncementAdapter.hasFooterLayout()) {
                donationAnnouncementAdapter.removeAllFooterView()
            }
        }

        // A null or empty list leaves the shown rows as they are, even on a refresh.
        if (!list.isNullOrEmpty()) {
            // A pull refresh replaces the rows, and any other load type appends them.
            if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                donationAnnouncementAdapter.data.clear()
                donationAnnouncementAdapter.setList(list)
            } else {
                donationAnnouncementAdapter.data.addAll(list)
                // Hands the grown data list back to the adapter so the appended rows are shown.
                donationAnnouncementAdapter.setList(donationAnnouncementAdapter.data)
            }
        }
    }

    override fun finishLoadMore() {
        // Stops the loading animation that the load-more listener started.
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun finishRefresh() {
        // Stops the refresh header's animation after a pull refresh.
        binding.smartRefreshLayout.finishRefresh()
    }
}

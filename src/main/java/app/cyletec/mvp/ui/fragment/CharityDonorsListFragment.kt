/*
 * Shows a charity's donors in two tabs, a ranking and a list of recent donations, with one adapter
 * for each tab and a presenter supplying the data. Every request carries shared state: tab type,
 * page, page size and sort order. Switching tabs, picking a sort option or receiving a refresh
 * event resets page to 0 and asks for a full reload. donorsListExt then replaces the active list
 * and updates the totals, the current user's header and the "view more" footer, while donorsList
 * appends a further page. All views are reached through the nullable binding created in
 * onCreateView.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.cyletec.R
import app.cyletec.databinding.FragmentCharityDonorsListBinding
import app.cyletec.di.component.DaggerCharityDonorsListComponent
import app.cyletec.di.module.CharityDonorsListModule
import app.cyletec.extensions.getPx
import app.cyletec.mvp.contract.CharityDonorsListContract
import app.cyletec.mvp.model.entiry.CurrentUser
import app.cyletec.mvp.model.entiry.DonorsListExtData
import app.cyletec.mvp.presenter.CharityDonorsListPresenter
import app.cyletec.mvp.ui.adapter.charity.CharityDonationRecentAdapter
import app.cyletec.mvp.ui.adapter.charity.CharityRankingAdapter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.AppUtils
import app.cyletec.xpopups.BKFilterDonorsPopup

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CharityDonorsListFragment : BaseFragment<CharityDonorsListPresenter>(),
    CharityDonorsListContract.View {

    companion object {
        fun newInstance() = CharityDonorsListFragment()
    }

    /**
     * Zero-based page counter shared by both tabs; every full reload resets it to 0 and each "view
     * more" tap raises it by one.
     */
    private var page: Int = 0
    /**
     * Page size, sent only with full reloads; the "view more" requests don't pass it.
     */
    private var size: Int = 10
    /**
     * Sort order sent with every request: true for the first popup option, false for any other.
     */
    private var isLatest: Boolean = true
    /**
     * Either "rank" or "recent"; responses are routed by it, and any value other than "rank" goes
     * to the recent adapter.
     */
    private var type: String = "rank"
    /**
     * Last chosen popup option, handed back to the popup each time it is built.
     */
    private var filterPosition: Int = 0

    /**
     * One adapter per tab, created on first use and kept for the fragment's life.
     */
    private val charityRankingAdapter by lazy { CharityRankingAdapter() }
    private val charityDonationRecentAdapter by lazy { CharityDonationRecentAdapter() }

    /**
     * Views of the current user's header row, looked up once in initRecyclerView and filled by
     * updateHeaderView.
     */
    private var headerView: View? = null
    private var tvNum: TextView? = null
    private var conRank: ConstraintLayout? = null
    private var civAvatar: CircleImageView? = null
    private var tvDonationNum: TextView? = null
    private var tvDonationUser: TextView? = null

    /**
     * Two inflations of the same footer layout, one per adapter, since a single view can sit in
     * only one parent.
     */
    private var footViewRank: View? = null
    private var footViewRecent: View? = null

    private var binding: FragmentCharityDonorsListBinding? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_charity_donors_list, container, false)
    }

    /**
     * Inflates the view binding that every other method reaches through null-safe calls; its root
     * becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCharityDonorsListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The qualified super call picks BaseFragment's implementation for showing the message.
     */
    override fun showMessage(message: String) {
        super<BaseFragment>.showMessage(message)
    }

    /**
     * The first load uses the initial state: rank tab, latest order, page 0 and page size 10.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.requestDonorsListExt(requireActivity(), isLatest, type, page, size)
        initRecyclerView()
        initListener()
    }

    private fun initListener() {
        binding?.relFilter?.setOnClickListener {
            showSortedPopUpWindow()
        }

        // Switching to the ranking tab shows its slider, header row and list, hides the recent
        // list, reattaches the ranking adapter and reloads from page 0.
        binding?.tvRank?.setOnClickListener {
            binding?.viewSliderLeft?.isVisible = true
            binding?.viewSliderRight?.isInvisible = true
            binding?.conRankingItem?.isVisible = true
            binding?.relRanking?.isVisible = true
            binding?.recyRecent?.isGone = true
            binding?.relRanking?.adapter = charityRankingAdapter
            type = "rank"
            page = 0
            mPresenter?.requestDonorsListExt(requireContext(), isLatest, type, page, size)
        }

        // Mirrors the ranking branch for the recent tab; the recent list keeps the adapter set in
        // initRecyclerView.
        binding?.tvRecent?.setOnClickListener {
            binding?.viewSliderLeft?.isInvisible = true
            binding?.viewSliderRight?.isVisible = true
            binding?.conRankingItem?.isGone = true
            binding?.relRanking?.isGone = true
            binding?.recyRecent?.isVisible = true
            type = "recent"
            page = 0
            mPresenter?.requestDonorsListExt(requireContext(), isLatest, type, page, size)
        }
    }

    @SuppressLint("MissingInflatedId", "NotifyDataSetChanged")
    private fun initRecyclerView() {
        binding?.relRanking?.adapter = charityRankingAdapter
        // Inflated without a parent so it can later be added to the ranking adapter as a header.
        headerView = View.inflate(requireContext(), R.layout.item_header_view_charity_donor, null)
        headerView?.let { headerView ->
            tvNum = headerView.findViewById(R.id.tv_num)
            conRank = headerView.findViewById(R.id.con_rank)
            civAvatar = headerView.findViewById(R.id.civ_avatar)
            tvDonationNum = headerView.findViewById(R.id.tv_donation_num)
            tvDonationUser = headerView.findViewById(R.id.tv_donation_user)
            conRank?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_FFD410_16))
        }
        footViewRank =
            View.inflate(requireContext(), R.layout.item_charity_donation_footer_view, null)
        footViewRecent =
            View.inflate(requireContext(), R.layout.item_charity_donation_footer_view, null)
        // A tap raises page before requesting, so from page 0 the request asks for page 1; both
        // footers share this counter.
        footViewRank?.findViewById<LinearLayout>(R.id.lay_view_more)?.setOnClickListener {
            page++
            mPresenter?.requestDonorsList(requireContext(), isLatest, type, page)
        }
        footViewRecent?.findViewById<LinearLayout>(R.id.lay_view_more)?.setOnClickListener {
            page++
            mPresenter?.requestDonorsList(requireContext(), isLatest, type, page)
        }

        //近期的
        binding?.recyRecent?.adapter = charityDonationRecentAdapter
    }

    /**
     * Appends a further page to the current tab's adapter by adding to the adapter's own data
     * list, and ignores a null response. An empty page means nothing more is left, so the footer
     * with its "view more" button is removed.
     */
    override fun donorsList(data: DonorsListExtData?) {
        data ?: return
        if (type == "rank") {
            val dataList = charityRankingAdapter.data
            if (data.page.list.isNotEmpty()) {
                dataList.addAll(data.page.list)
                charityRankingAdapter.setList(dataList)
            } else {
                charityRankingAdapter.removeAllFooterView()
            }
        } else {
            val dataList = charityDonationRecentAdapter.data
            if (data.page.list.isNotEmpty()) {
                dataList.addAll(data.page.list)
                charityDonationRecentAdapter.setList(dataList)
            } else {
                charityDonationRecentAdapter.removeAllFooterView()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun donorsListExt(data: DonorsListExtData?) {
        data ?: return
        binding?.tvDonorsNum?.text = data.userCount.toString()
        binding?.tvDonationsNum?.text = data.givingCount.toString()

        if (type == "rank") {
            charityRankingAdapter.setList(data.page.list)
            val currentUser = data.currentUser
            // The header row is added only when the response names a current user and no header is
            // attached yet; isAddedHeader gets true or false to match whether a header remains.
            if (currentUser != null) {
                headerView?.let {
                    if (charityRankingAdapter.headerLayoutCount == 0) {
                        charityRankingAdapter.addHeaderView(it)
                    }
                    charityRankingAdapter.isAddedHeader(true)
                }
            } else {
                charityRankingAdapter.removeAllHeaderView()
                charityRankingAdapter.isAddedHeader(false)
            }
            // Runs even without a current user, so the header views fall back to zero counts and
            // the default avatar.
            updateHeaderView(currentUser)

            val totalPage = data.page.totalPage
            // The adapter keeps one footer layout, so a reload keeps a footer already shown rather
            // than removing and re-adding it (the list would recycle that layout while it shows).
            if (page > totalPage) charityRankingAdapter.removeAllFooterView()
            // The footer shows while page <= totalPage. With page 0 and totalPage 3 it shows, and
            // is added only when the list has none, so it never holds two "view more" footers.
            if (page <= totalPage && charityRankingAdapter.footerLayoutCount == 0) {
                footViewRank?.let { footerView ->
                    charityRankingAdapter.addFooterView(footerView)
                }
            }
        } else {
            // The recent tab has no header row; its footer follows the same page-versus-totalPage
            // rule as the ranking list.
            charityDonationRecentAdapter.setList(data.page.list)
            val totalPage = data.page.totalPage
            if (page > totalPage) charityDonationRecentAdapter.removeAllFooterView()
            if (page <= totalPage && charityDonationRecentAdapter.footerLayoutCount == 0) {
                footViewRecent?.let { footerView ->
                    charityDonationRecentAdapter.addFooterView(footerView)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateHeaderView(currentUser: CurrentUser?) {
        // The rank badge hides when the user's number is missing or 0; 1500 shows as "999+" and 42
        // as "42".
        tvNum?.isVisible = (currentUser?.no ?: 0) > 0
        tvNum?.text = if ((currentUser?.no ?: 0) > 999) "999+" else (currentUser?.no ?: 0).toString()

        civAvatar?.let {
            // Placeholder and error both use the default avatar, so a missing or failing
            // avatarPath still shows it.
            Glide.with(this)
                .load(currentUser?.avatarPath)
                .placeholder(R.drawable.default_avator)
                .error(R.drawable.default_avator)
                .into(it)
        }
        tvDonationUser?.text = currentUser?.name.toString()
        // A missing giving count shows as "0".
        var num = (currentUser?.givingCount ?: 0).toString()
        tvDonationNum?.let {
            // Counts longer than six digits are capped for display, so 1234567 shows as "999999+".
            if (num.length > 6) {
                num = "999999+"
            }
            it.text = num
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showSortedPopUpWindow() {
        // The popup is built with the last chosen option and anchored below the filter icon.
        val popup = BKFilterDonorsPopup(requireContext(), filterPosition)
        XPopup.Builder(requireContext())
            .atView(binding?.ivFilter)
            .popupPosition(PopupPosition.Bottom)
            .isCenterHorizontal(false)
            .hasShadowBg(false)
            .isLightStatusBar(!AppUtils.isDarkMode())
            .offsetY(getPx(20))
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(popup)
            .show()

        // Choosing option 0 sorts by latest, and any other option turns isLatest off; either way
        // the current tab reloads from page 0.
        popup.setOnSelectedListener(object : BKFilterDonorsPopup.OnSelectedListener {
            override fun selectedOption(position: Int) {
                filterPosition = position
                isLatest = position == 0
                page = 0
                mPresenter?.requestDonorsListExt(requireContext(), isLatest, type, page, size)
            }
        })
    }

    /**
     * Builds the Dagger component from the app component and a module wrapping this fragment as
     * the view, then injects this fragment's dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCharityDonorsListComponent
            .builder()
            .appComponent(appComponent)
            .charityDonorsListModule(CharityDonorsListModule(this))
            .build()
            .inject(this)
    }

    /**
     * The loading dialog is shown and hidden through the child fragment manager.
     */
    override fun showLoading() {
        AppUtils.showLoading(childFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(childFragmentManager)
    }

    /**
     * Returning true opts into EventBus delivery, which refreshPage depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread; both refresh events restart the current tab and sort order from
     * page 0, the second without a loading indicator, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun refreshPage(event: EventRefresh) {
        if (event == EventRefresh.CHARITY_DONORS_PAGE) {
            page = 0
            mPresenter?.requestDonorsListExt(requireActivity(), isLatest, type, page, size)
        } else if (event == EventRefresh.CHARITY_DONORS_PAGE_NO_LOADING) {
            page = 0
            mPresenter?.requestDonorsListExt(
                requireActivity(),
                isLatest,
                type,
                page,
                size,
                isShowLoading = false
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

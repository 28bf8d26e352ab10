/*
 * Builds a library screen as a row of swipeable pages with a matching tab strip, where the quotes
 * page is present only when AppUtils.openQuote() returns true. initData fills two lists, tab
 * titles and page fragments, in the same order, so index i in each names the same tab. It then
 * wires a CommonNavigator indicator to the ViewPager and installs an adapter that serves the
 * prebuilt fragments. Page selections, visibility changes and resume post analytics events. The
 * view binding exists only from initView until onDestroyView, and initData depends on it being
 * set.
 */
package app.cyletec.mainFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import app.cyletec.R
import app.cyletec.databinding.FragmentLibraryLayoutBinding
import app.cyletec.extensions.getPx
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.ui.activity.BKSearchActivity
import app.cyletec.mvp.ui.fragment.library.LibraryBookeysFragment
import app.cyletec.mvp.ui.fragment.library.LibraryCollectionFragment
import app.cyletec.mvp.ui.fragment.library.LibraryHighlightsFragment
import app.cyletec.mvp.ui.fragment.library.LibraryIdeaClipsFragment
import app.cyletec.mvp.ui.fragment.library.LibraryQuotesFragment
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.widget.BkClipPagerTitleView

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.utils.StatusBarUtil

import com.umeng.analytics.MobclickAgent

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class LibraryFragment : BaseFragment<Any>() {


    companion object {
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }

    private var _binding: FragmentLibraryLayoutBinding? = null
    /**
     * Non-null view of _binding; it throws if read before initView sets it or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    /**
     * Parallel to tabList: entry i is the page for title i, and the sizes must match because the
     * navigator counts fragments but indexes tabList. There are 5 entries with quotes enabled and
     * 4 without.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabList = ArrayList<String>()

    override fun setupFragmentComponent(appComponent: AppComponent) {}


    override fun initData(savedInstanceState: Bundle?) {
        // Uses the binding, so this must run after initView has inflated it.
        ScreenUtils.setBaseTopBarHeight(requireActivity(), binding.navBar.baseTopbar)
        binding.navBar.tvNavBarTitle.text = getString(R.string.tab_library)
        initTabs()

        binding.navBar.ivNavBarMenu1.setOnClickListener {
            startActivity(Intent(requireActivity(), BKSearchActivity::class.java))
        }

    }

    private fun initTabs() {
        tabList.add("Bookeys")
        tabList.add(getString(R.string.discover_idea_clips))
        tabList.add(getString(R.string.tab_library_tab_note))
        // This check must agree with the one guarding LibraryQuotesFragment below, or titles and
        // pages shift out of step.
        if (AppUtils.openQuote()) {
            tabList.add(getString(R.string.tab_library_tab_quotes))
        }
        tabList.add(getString(R.string.tab_library_tab_collection))

        fragments.add(LibraryBookeysFragment.newInstance())
        fragments.add(LibraryIdeaClipsFragment.newInstance())
        fragments.add(LibraryHighlightsFragment.newInstance())
        if (AppUtils.openQuote()) {
            fragments.add(LibraryQuotesFragment.newInstance())
        }
        fragments.add(LibraryCollectionFragment.newInstance())

        // 16 converted by getPx, used as horizontal title padding, half of it as vertical padding,
        // and as the navigator's left padding.
        val px = 16.getPx()
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The strip count comes from fragments, so tabList[index] in getTitleView relies
                // on tabList being at least as long.
                return fragments.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = ContextCompat.getColor(context, R.color.green_48c497)
                indicator.horizontalPadding = 16.getPx()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BkClipPagerTitleView(context)
                titleView.text = tabList[index]
                titleView.setTextColor(ContextCompat.getColor(context, R.color.blue_101f33))
                titleView.setClipColor(ContextCompat.getColor(context, R.color.blue_578a9c))
                titleView.setPadding(px, px / 2, px, px / 2)
                // Clicking a title only changes the pager page; the indicator follows through the
                // page callbacks.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }

                return titleView
            }
        }
        commonNavigator.leftPadding = px
        binding.indicator.navigator = commonNavigator
        // ViewPagerHelper.bind links the indicator to the pager from the library side.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)

        // Forwards each pager callback to the indicator and, on selection, posts a tab analytics
        // event.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // With quotes on, positions 0 to 4 map to cyletec, ideaclips, notes, quotes and
                // collections. With quotes off there are only positions 0 to 3, so position 3 is
                // collections and branch 4 is reached only when quotes are on.
                when (position) {
                    0 -> {
                        UmEventManager.postUmEvent(
                            requireContext(),
                            "library_tabs_pageshow",
                            mapOf("tab" to "cyletec")
                        )
                    }

                    1 -> {
                        UmEventManager.postUmEvent(
                            requireContext(),
                            "library_tabs_pageshow",
                            mapOf("tab" to "ideaclips")
                        )
                    }

                    2 -> {
                        UmEventManager.postUmEvent(
                            requireContext(),
                            "library_tabs_pageshow",
                            mapOf("tab" to "notes")
                        )
                    }

                    // Index 3 is the quotes tab only when quotes are enabled
                    3 -> {
                        // openQuote() is read again at selection time, so the event name follows
                        // the current setting rather than the one used to build the lists.
                        if (AppUtils.openQuote()) {
                            UmEventManager.postUmEvent(
                                requireContext(),
                                "library_tabs_pageshow",
                                mapOf("tab" to "quotes")
                            )
                        } else {
                            UmEventManager.postUmEvent(
                                requireContext(),
                                "library_tabs_pageshow",
                                mapOf("tab" to "collections")
                            )
                        }
                    }

                    4 -> {
                        UmEventManager.postUmEvent(
                            requireContext(),
                            "library_tabs_pageshow",
                            mapOf("tab" to "collections")
                        )
                    }
                }
                // Runs after the analytics call for every position, including any outside 0 to 4.
                binding.indicator.onPageSelected(position)
            }
        })
        // Keeping up to 4 pages on each side of the current one means that, with at most 5 pages,
        // every page stays created once the pager has built them.
        binding.viewPager.offscreenPageLimit = 4
        // childFragmentManager makes the pages children of this fragment. The adapter is set after
        // the listener and the indicator are wired.
        binding.viewPager.adapter = ScreenSlidePagerAdapter2(childFragmentManager)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the root is returned for the caller to place.
        _binding = FragmentLibraryLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Receives events of any type on the main thread and reacts only when the event equals
     * TabName.LIBRARY while this fragment is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(event: Any) {
        if (event == TabName.LIBRARY && isVisible) {

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the hosting activity, the child fragment manager and the raw result data on to
        // BillingHelper.
        BillingHelper.activityResult(
            requireActivity(),
            childFragmentManager,
            requestCode,
            resultCode,
            data
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; the binding getter
        // throws after this.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("hidden - $hidden")
        // The context check skips the work when the fragment is not attached, where
        // requireActivity would throw.
        if (!hidden && context != null) {
            // Dark mode sets only the dark status bar mode. Otherwise it sets light mode and also
            // paints the bar white with an alpha of 0.
            if (AppUtils.isDarkMode()) {
                StatusBarUtil.setDarkMode(requireActivity())
            } else {
                StatusBarUtil.setLightMode(requireActivity())
                StatusBarUtil.setColor(activity, ContextCompat.getColor(requireContext(), R.color.white), 0)
            }

            // Becoming visible again through show or hide counts as a page show, alongside the one
            // posted from onResume.
            UmEventManager.postUmEvent(
                requireActivity(),
                "library_pageshow"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the "Library" page session on every pause, whether or not onResume started one.
        MobclickAgent.onPageEnd("Library")
    }

    override fun onResume() {
        super.onResume()
        // A hidden instance, for example behind another tab, does not start a page session or post
        // a show event on resume.
        if (isVisible) {
            MobclickAgent.onPageStart("Library")
            UmEventManager.postUmEvent(
                requireActivity(),
                "library_pageshow"
            )
        }
    }

    /**
     * Hands the pager the same fragment instances held in fragments instead of creating new ones
     * per position.
     */
    private inner class ScreenSlidePagerAdapter2(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

}

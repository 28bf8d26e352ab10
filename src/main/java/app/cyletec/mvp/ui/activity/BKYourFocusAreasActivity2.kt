/*
 * Shows the focus-area screen: categories fetched from BookService fill a stacked RecyclerView,
 * and each item the StackLayoutManager reports as selected starts a UserService lookup for that
 * category id. Both requests fetch on the io scheduler, deliver results on the main thread and are
 * bound to the activity lifecycle. The user response fills the header title, cover size and mark
 * count, and shows a guide popup once. showLoading and hideLoading share the fragment tag
 * "dialog_loading", so a new loading dialog replaces any earlier one and hiding finds it by that
 * tag.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.cyletec.BaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKYourFocusAreasBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKUserMeModel
import app.cyletec.mvp.ui.adapter.FocusAreaCategoriesAdapter
import app.cyletec.mvp.ui.fragment.LoadingDialog
import app.cyletec.utils.SharedPrefsManager
import app.cyletec.utils.StatusBarUtils
import app.cyletec.utils.ViewUtils
import app.cyletec.utils.ViewUtils.viewBinding
import app.cyletec.widget.StackLayoutManager
import app.cyletec.xpopups.BKMeCategoryGuidePopup
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 我的关注点 页面
 */
class BKYourFocusAreasActivity2 : BaseActivity<Any>(), StackLayoutManager.OnStackItemSelectedListener {
    private val binding: ActivityBKYourFocusAreasBinding by viewBinding(
        ActivityBKYourFocusAreasBinding::inflate);

    /**
     * Starts as a fixed id and is overwritten by every user-category response in loadUserCategory.
     */
    private var analyticsCategoryId = "5e3bc389b834740001d35ad8"
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private val stackLayoutManager by lazy { StackLayoutManager(this, 35) }
    private val focusAreaCategoriesAdapter by lazy { FocusAreaCategoriesAdapter() }

    /**
     * initView reads this, so setupActivityComponent must run first; reading a lateinit property
     * before it is assigned throws.
     */
    lateinit var mAppComponent: AppComponent;

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent;
    }

    /**
     * The layout manager, adapter and selection listener are all set before the category request
     * is subscribed, so selections made once data arrives reach onStackItemSelected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this,
            app.cyletec.R.color.white), 0);
        binding.recyclerView.layoutManager = stackLayoutManager
        binding.recyclerView.adapter = focusAreaCategoriesAdapter
        stackLayoutManager.listener = this

        // The subscribeOn(io) nearest the source runs the fetch on io, while the later
        // subscribeOn(mainThread) makes the doOnSubscribe callback run on the main thread;
        // observeOn moves results and doFinally to the main thread.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(BookService::class.java)
            .findMainCategory()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(ShowLoadingOnSubscribe(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideLoadingOnFinally(this))
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(CategoriesSubscriber(this,
                            mAppComponent.rxErrorHandler()))

        // close button
        binding.header.closeButton.setOnClickListener(CloseClickListener(this))

        // Child clicks on the image view are registered separately from whole-item clicks, which
        // go to FocusAreaItemClickListener.
        focusAreaCategoriesAdapter.addChildClickViewIds(R.id.image)
        focusAreaCategoriesAdapter.setOnItemClickListener(FocusAreaItemClickListener(this))
    }

    /**
     * position must be a valid index into the adapter's data, or the lookup throws.
     */
    override fun onStackItemSelected(position: Int) {
        val tag = focusAreaCategoriesAdapter.data[position]

        binding.focusNameText.text = tag.name

        loadUserCategory(tag._id)
    }

    /**
     * Looks a view up once and keeps it; a null result is not stored, so a missing id is searched
     * again on each call.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache[id] == null) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return viewCache[id]
    }

    /**
     * Uses the component from UserManager, not mAppComponent, with the same thread and lifecycle
     * setup as the category request in initView.
     */
    private fun loadUserCategory(categoryId: String) {
        UserManager.appComponent().repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .findSubCategoryId(categoryId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(ShowUserLoadingOnSubscribe(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(HideUserLoadingOnFinally(this))
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object : ErrorHandleSubscriber<BKUserMeModel>(
                            UserManager.appComponent().rxErrorHandler()) {
                // When selections change quickly, each response still lands here, so whichever
                // arrives last sets the title and analyticsCategoryId.
                override fun onNext(t: BKUserMeModel) {
                    binding.header.title.text= t.analyticsCategory.name;
                    analyticsCategoryId= t.analyticsCategory._id;

                    // With at least one subcategory, the cover becomes a square with sides equal
                    // to the screen width; a null or empty list leaves its size unchanged.
                    if((t.analyticsCategory.subCategoryList?.size ?: 0) > 0){
                        val imageW = ViewUtils.getScreenWidth();
                        binding.coverImage.layoutParams.width =  imageW;
                        binding.coverImage.layoutParams.height =  imageW;
                    }

                    val subList = t.analyticsCategory.subCategoryList;
                    // Sums markCount over the subcategories. For example, counts 1 and 2 give 3,
                    // shown with "bookeys". 0 or 1 use "cyletec".
                    var count:Int= 0;
                    // When the subcategory list is null, countText keeps whatever it showed
                    // before.
                    subList?.let {
                        for (i in 0 until it.size) {
                            count += it[i].markCount;
                        }
                        val monkey2 = if(count<2)"cyletec" else "bookeys";
                        binding.countText
                            .text =if(count<2)
                                    "${count} ${monkey2} ${getString(R.string.label_marked)}"
                            else "${count} ${monkey2} ${getString(R.string.label_marked)}";
                    }

                    // The flag defaults to true, so the guide appears on the first response and is
                    // then stored as false, after which later responses skip it.
                    if (SharedPrefsManager.getInstance()
                                    .getSharedPreferences()
                                    .getBoolean("meCategory", true)) {
                        val meCategoryGuidePopup: BasePopupView =
                                        BKMeCategoryGuidePopup(this@BKYourFocusAreasActivity2);
                        // The shadow colour is set before show() so the popup opens with it.
                        XPopup.setShadowBgColor(resources.getColor(R.color.color_66FFFFFF));
                        meCategoryGuidePopup.popupInfo = PopupInfo();
                        meCategoryGuidePopup.show();

                        SharedPrefsManager.getInstance().getSharedPreferences().edit().putBoolean("meCategory", false).apply();
                    }
                }
            });
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_b_k_your_focus_areas

    /**
     * Backs getCachedView; keys are view ids.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Does nothing when no fragment has the tag or it is not a DialogFragment.
     */
    override fun hideLoading() {
        val fragment = supportFragmentManager.findFragmentByTag("dialog_loading");
        val loadingDialogFragment = fragment as? DialogFragment
        loadingDialogFragment?.dismiss()
    }

    /**
     * Removing and adding happen in one transaction, so at most one loading dialog carries the tag
     * at a time.
     */
    override fun showLoading() {
        val transaction = supportFragmentManager.beginTransaction()
        val prevFragment = supportFragmentManager.findFragmentByTag("dialog_loading");
        if (prevFragment != null) {
            transaction.remove(prevFragment);
        }

        val dialog = LoadingDialog();
        // The argument key "enable_cancel" is set to true for the LoadingDialog.
        dialog.arguments =
            Bundle().apply { putBoolean("enable_cancel", true) };
        // Container id 0 adds the dialog without placing it in any layout view.
        transaction.add(0, dialog, "dialog_loading");
        transaction.commit();
    }
}

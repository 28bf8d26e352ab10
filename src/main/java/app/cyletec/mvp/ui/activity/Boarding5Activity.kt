/*
 * Shows up to five books from the "bookList" intent extra, one at a time, and records which ones
 * the user likes before opening Boarding6Activity. initData copies the extra into bookRandomList,
 * preloads every book's images, then calls operateFiveSteps. operateFiveSteps wires the like and
 * dislike buttons around one shared step index, and showBook draws the book at that index. When
 * the flow ends, the liked ids in likeBoardingBook are stored in UserManager.boarding_5_books.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBoarding5Binding
import app.cyletec.extensions.px
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BoardingSubCategoryBooksItem
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.libutils.ClickUtil
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.ArrayList

class Boarding5Activity : AppBaseActivity<IPresenter>() {
    /**
     * Assigned in setupActivityComponent; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: AppComponent

    // Inflated on first access; also sets it as the content view
    val binding: ActivityBoarding5Binding by lazy {
        // Calls the generated static inflate(LayoutInflater) through reflection, so invoke gets a
        // null receiver.
        val inflated = ActivityBoarding5Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBoarding5Binding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Holds the intent's books in their given order; the step index reads from this list directly.
     */
    private val bookRandomList = ArrayList<BoardingSubCategoryBooksItem>()
    /**
     * Liked book ids as strings; a null book or null id is stored as the text "null" by toString.
     */
    private val likeBoardingBook = ArrayList<String>()

    override fun initData(savedInstanceState: Bundle?) {
        // This first use of binding triggers the lazy inflate and setContentView, so the layout
        // exists before any view is touched below.
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar5)
        UmEventManager.postUmEvent(this, "pageshow_guide_recomm")

        StatusBarUtil.setTransparentForWindow(this)
        if (AppUtils.isDarkMode()) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        // A missing extra throws the NullPointerException below. The cast is unchecked, so wrong
        // element types only fail when an item is read.
        @Suppress("UNCHECKED_CAST")
        val bookList = (intent?.getSerializableExtra("bookList")
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<app.cyletec.mvp.model.entiry.BoardingSubCategoryBooksItem>")) as List<BoardingSubCategoryBooksItem>
        bookRandomList.clear()
        bookRandomList.addAll(bookList)

        // Progress segments two and three get the same background drawable.
        binding.boardingProgress.viewProgress3.background =
            ContextCompat.getDrawable(this, R.drawable.app_boarding_progress_bg)

        binding.boardingProgress.viewProgress2.background =
            ContextCompat.getDrawable(this, R.drawable.app_boarding_progress_bg)

        // Preloading runs before the first showBook, so later steps can read images from Glide's
        // cache.
        preLoadBookImage()
        operateFiveSteps()
    }

    fun operateFiveSteps() {
        likeBoardingBook.clear()
        // Both click listeners capture this one local variable, so a like and a dislike each
        // advance the same step.
        var index = 0
        showBook(index)
        binding.ivBoarding5Dislike.setOnClickListener {
            // With three books, the third dislike makes index 3, which is at least the size, so
            // the screen moves on. If isFastClick returns false, the listener returns early and
            // index stays advanced.
            index++
            if (index >= 5 || index >= bookRandomList.size) {
                if (!ClickUtil.isFastClick()) return@setOnClickListener
                UserManager.boarding_5_books = likeBoardingBook
                val intent = Intent(this@Boarding5Activity, Boarding6Activity::class.java)
                startActivity(intent)

            } else {
                showBook(index)
            }
        }
        binding.ivBoarding5Like.setOnClickListener {
            // With three books, liking the third adds its id and index becomes 3. showBook(3) then
            // returns early and the third book stays on screen. The next like tap takes the else
            // branch and navigates.
            if (index < bookRandomList.size) {
                val book = bookRandomList[index]
                likeBoardingBook.add(book?._id.toString())
            } else {
                if (!ClickUtil.isFastClick()) return@setOnClickListener
                UserManager.boarding_5_books = likeBoardingBook
                val intent = Intent(this@Boarding5Activity, Boarding6Activity::class.java)
                startActivity(intent)
            }
            index++
            if (index >= 5) {
                if (!ClickUtil.isFastClick()) return@setOnClickListener
                UserManager.boarding_5_books = likeBoardingBook
                val intent = Intent(this@Boarding5Activity, Boarding6Activity::class.java)
                startActivity(intent)
            } else {
                showBook(index)
            }


        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_boarding5
    }

    @SuppressLint("SetTextI18n")
    fun showBook(i: Int) {
        // An empty list or an out-of-range index leaves the current views unchanged.
        if (bookRandomList.isNullOrEmpty()) return
        if (i >= bookRandomList.size) return
        val book = bookRandomList[i] ?: return
        binding.tvTitleBac.text = book.title
        binding.tvTitleFore.text = book.title
        // Both title views share one computed line limit, so the background and foreground copies
        // wrap alike.
        val maxLines =
            TextViewUtils.getMaxLines(book.title, 60.px, 12f.px)

        binding.tvTitleBac.setMaxLines(maxLines)
        binding.tvTitleFore.setMaxLines(maxLines)
        val coverPath = book.coverPath
        // A cover path that ends with "null" counts as missing, just like an empty one. In that
        // case the square cover is shown in the card layout instead.
        if (TextUtils.isEmpty(coverPath) || coverPath == null || coverPath.endsWith("null")) {
            // small book
            binding.ivBoarding5Book.visibility = View.GONE
            binding.cardBookImg.visibility = View.VISIBLE
            Glide.with(this)
                .asBitmap()
                .load(book.squareCoverPath)
                .placeholder(R.drawable.app_picture_default)
                .error(R.drawable.app_picture_default)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Palette.generate runs asynchronously. If there is no dominant swatch,
                        // viewBg1 and the back title keep their colours from the previous book.
                        val from = Palette.from(resource)
                        from.generate {
                            val dominantSwatch = it?.dominantSwatch
                            dominantSwatch?.rgb?.let {
                                binding.viewBg1.setBackgroundColor(it)
                                binding.tvTitleBac.setTextColor(it)
                            }
                        }
                        binding.ivBookImgMinor.setImageBitmap(resource)
                    }

                    // When Glide clears this target, the placeholder replaces the bitmap, so a
                    // recycled bitmap is not left on screen.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.ivBookImgMinor.setImageDrawable(placeholder)
                    }
                })
        } else {
            binding.ivBoarding5Book.visibility = View.VISIBLE
            binding.cardBookImg.visibility = View.GONE
            // The DATA disk strategy matches preLoadBookImage, so the preloaded source data can be
            // reused here.
            GlideTodev.with(this)
                .load(book.coverPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.ivBoarding5Book)
        }

        // The icon path is picked by the current dark-mode state on every call.
        GlideTodev.with(this)
            .load(if (AppUtils.isDarkMode()) book.subCategoryDarkIconPath else book.subCategoryIconPath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.ivBoarding5BookSubcategory)

        binding.tvBoarding5BookSubcategory.text = book.subCategoryName

        // The denominator is fixed at 5; index 0 shows "1/5" even when fewer books were passed.
        binding.tvBoarding5BookProgress.text = "${i + 1}/5"
    }

    /**
     * Queues four preloads per book, loading both icon variants whatever the current theme is.
     */
    fun preLoadBookImage() {
        for (bookItem in bookRandomList) {
            GlideTodev.with(this)
                .load(bookItem?.subCategoryIconPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_picture_default)
                .error(R.drawable.app_picture_default)
                .preload()

            GlideTodev.with(this)
                .load(bookItem?.subCategoryDarkIconPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_picture_default)
                .error(R.drawable.app_picture_default)
                .preload()

            GlideTodev.with(this)
                .load(bookItem?.coverPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_picture_default)
                .error(R.drawable.app_picture_default)
                .preload()

            GlideTodev.with(this)
                .load(bookItem?.squareCoverPath)
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_picture_default)
                .error(R.drawable.app_picture_default)
                .preload()
        }
    }

    /**
     * Keeps the injected component for use through mAppComponent.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }
}

/*
 * Shows a book's mind map in one of two modes, chosen once in initData. If the launching intent
 * carries no entry list, it shows a single zoomable image loaded from the book's mind-map path.
 * Otherwise it shows a scrolling list of entries under the book's cover and title. The download
 * and share buttons both go through checkPermissions, which runs their action only when every
 * storage permission is granted. In image mode those actions fetch the image again through Glide.
 * In list mode they capture the scroll view and the bottom mask view and merge the two into one
 * tall bitmap.
 */
package app.cyletec.mvp.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.ActivityMindMapBinding
import app.cyletec.extensions.px
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ShareManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.MindMapModel
import app.cyletec.mvp.ui.adapter.bookdetail.BookMindMapAdapter
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtil
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.UriUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.permissionx.guolindev.PermissionX
import java.io.Serializable
import java.util.Calendar
import app.cyletec.extensions.onClick

class MindMapActivity : AppBaseActivity<Any>() {

    /**
     * The first access inflates the layout and installs its root as the content view, so the first
     * use of binding decides which view tree the activity shows.
     */
    val binding by lazy { ActivityMindMapBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is requested. Below that, both external-storage
     * permissions are requested, so the list checkPermissions passes to PermissionX depends on the
     * device's SDK level.
     */
    private val PERMISSIONS_REQUIRED_PHOTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * This is null when the intent has no "arg_book" extra, and initData then stops right after
     * sizing the photo container.
     */
    val mBookDetail by lazy { intent.getSerializableExtra("arg_book") as BookDetail? }

    // 未传入脑图数据时按空列表处理，走图片模式
    val mindMapDataList by lazy {
        intent.getSerializableExtra("arg_mindmap") as List<MindMapModel?>? ?: emptyList()
    }

    /**
     * The adapter is only attached and filled in list mode. In image mode it is never created,
     * because the lazy block is never reached.
     */
    val bookMindMapAdapter: BookMindMapAdapter by lazy {
        BookMindMapAdapter()
    }

    companion object {
        /**
         * This overload sends no entry list, so the activity opens in image mode.
         */
        fun start(context: Context, book: BookDetail) {
            val intent = Intent(context, MindMapActivity::class.java)
            intent.putExtra("arg_book", book)
            context.startActivity(intent)
        }

        fun start(context: Context, book: BookDetail, mindMapDataList: List<MindMapModel>) {
            val intent = Intent(context, MindMapActivity::class.java)
            intent.putExtra("arg_book", book)
            // The list travels as a Serializable extra and is read back by mindMapDataList under
            // the same "arg_mindmap" key.
            intent.putExtra("arg_mindmap", mindMapDataList as Serializable)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * This returns the layout id to the base class after applying status-bar styling and posting
     * the page-show event.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
        UmEventManager.postUmEvent(this, "mindmap_pageshow")
        return R.layout.activity_mind_map
    }

    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)

        // Tablets get a fixed width of 480.px for the photo container, while phones let it fill
        // the parent.
        if (CyletecApp.isTablet()) {
            val params = binding.flPhotoView.layoutParams
            params.width = 480.px
            binding.flPhotoView.layoutParams = params
        } else {
            // 获取并设置FrameLayout的布局参数
            val params = binding.flPhotoView.layoutParams
            params.width = LinearLayout.LayoutParams.MATCH_PARENT // 设置宽度为 MATCH_PARENT
            binding.flPhotoView.layoutParams = params // 将修改后的布局参数重新设置回FrameLayout
        }

        // With no book, no content loads and none of the button, back or banner listeners below
        // are attached.
        if (mBookDetail == null) return
        if (mindMapDataList.isEmpty()) {
            binding.scrollView.visibility = View.GONE
            binding.pvImage.visibility = View.VISIBLE
            // If mindMapPath is null, toString yields the text "null", and that text is what
            // reaches loadImage as the URL.
            loadImage(mBookDetail?.mindMapPath.toString())
        } else {
            binding.scrollView.visibility = View.VISIBLE
            binding.pvImage.visibility = View.GONE
            updateMindMapUI()
            binding.recyclerKeyInsight.adapter = bookMindMapAdapter
            bookMindMapAdapter.setList(mindMapDataList)
        }

        // The download event is posted on every tap, before the permission outcome is known.
        binding.conPhotoDownload.onClick {
            UmEventManager.postUmEvent(this@MindMapActivity, "mindmap_download_click")
            checkPermissions {
                if (mindMapDataList.isEmpty()) {
                    doAfterPermissionsGranted()
                } else {
                    // 存储长图
                    try {
                        val topBitmap = AppUtils.shotScrollView(binding.scrollView)
                        val bottomBitmap = AppUtils.shotView(binding.conBottomMask)
                        val mergedBitmap = AppUtils.generateLinearBitmap(this@MindMapActivity, topBitmap, bottomBitmap)
                        // insertImage returns the new image's content URL or null. The success
                        // toast shows only for a non-empty URL, and a null result shows no toast
                        // at all.
                        val url = MediaStore.Images.Media.insertImage(contentResolver, mergedBitmap, "quote_" + System.currentTimeMillis(), "")
                        if (!TextUtils.isEmpty(url)) {
                            ToastUtils.showCenterToast(this, resources.getString(R.string.photo_save_success))
                        }
                    } catch (e: Exception) {
                        Log.i("saaa_exception", "initData: ${e.message}")
                        ToastUtils.showCenterToast(this@MindMapActivity, resources.getString(R.string.photo_download_failed_rules))
                    }
                }
            }
        }

        // In image mode, share and download work the same way. Each loads the bitmap again through
        // Glide instead of reading the one already shown in pvImage.
        binding.conPhotoShare.onClick {
            checkPermissions {
                if (mindMapDataList.isEmpty()) {
                    // 先下载，再分享脑图
                    GlideTodev.with(this).asBitmap().load(mBookDetail?.mindMapPath).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val uri = UriUtils.getUriFromBitmap(this@MindMapActivity, resource)
                            // The share sheet opens only when UriUtils gives back a non-null URI.
                            // Otherwise the tap ends silently.
                            uri?.let { ShareManager.shareImage(this@MindMapActivity, it) }
                        }
                    })
                } else {
                    // 分享长图
                    try {
                        val topBitmap = AppUtils.shotScrollView(binding.scrollView)
                        val bottomBitmap = AppUtils.shotView(binding.conBottomMask)
                        val mergedBitmap = AppUtils.generateLinearBitmap(this@MindMapActivity, topBitmap, bottomBitmap)
                        val uri = UriUtils.getUriFromBitmap(this@MindMapActivity, mergedBitmap)
                        uri?.let { ShareManager.shareImage(this@MindMapActivity, it) }
                    } catch (e: Exception) {
                        Log.i("saaa_exception", "initData: ${e.message}")
                    }
                }
            }
            // This runs as soon as checkPermissions returns, not inside its callback, so the share
            // event is posted whatever the user answers.
            UmEventManager.postUmEvent(this@MindMapActivity, "mindmap_share_click")
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Once the status-bar height is known, the permission banner is padded below it by that
        // height plus 12.px.
        DeviceUtils.getStatusBarHeight(this) {
            binding.layoutPermissionsReveal.setPadding(0, it + 12.px, 0, 0)
        }
        // Tapping the banner only hides it. The pending permission request keeps going.
        binding.layoutPermissionsReveal.setOnClickListener {
            binding.layoutPermissionsReveal.visibility = View.GONE
        }
    }

    /**
     * The square cover falls back to the default drawable both while loading and on error.
     */
    fun updateMindMapUI() {
        GlideTodev.with(this).load(mBookDetail?.squareCoverPath).placeholder(R.drawable.default_book_square_cover).error(R.drawable.default_book_square_cover)
            .into(binding.ivBookImg)
        binding.tvBookTitle.text = mBookDetail?.title
    }

    /**
     * The explanation banner stays visible while the system permission flow runs. The request
     * result hides it whether or not access was granted.
     */
    fun checkPermissions(callback: () -> Unit) {
        binding.layoutPermissionsReveal.visibility = View.VISIBLE
        binding.viewPermissionsReveal.show(R.string.permission_tip_title, R.string.permission_read_write_storage)
        // Denied permissions first get a rationale dialog. Permissions denied permanently get a
        // dialog that forwards to app settings, and both dialogs use the same confirm and cancel
        // texts.
        PermissionX.init(this).permissions(PERMISSIONS_REQUIRED_PHOTO).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.storage_tip1),
                getString(R.string.storage_tip2),
                getString(R.string.storage_tip3)
            )
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(R.string.storage_tip4),
                getString(R.string.storage_tip2),
                getString(R.string.storage_tip3)
            )
        }.request { allGranted, _, _ ->
            binding.layoutPermissionsReveal.visibility = View.GONE
            // The callback runs only if every permission in the list was granted. A partial grant
            // shows the storage tip toast instead.
            if (allGranted) {
                callback.invoke()
            } else {
                ToastUtil.showToast(this, this.resources.getString(R.string.storage_tip5))
            }
        }
    }

    /**
     * This saves the mind-map image to the device gallery. If mindMapPath is null it does nothing,
     * with no loading dialog and no toast.
     */
    fun doAfterPermissionsGranted() {
        mBookDetail?.mindMapPath?.let {
            // onLoadStarted shows the loading dialog, and every way the load can finish (ready,
            // failed or cleared) hides it again.
            GlideTodev.with(this).asBitmap().load(mBookDetail?.mindMapPath).into(object : CustomTarget<Bitmap>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    showLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    ToastUtils.showCenterToast(this@MindMapActivity, resources.getString(R.string.snack_load_photo_failed))
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    try {
                        // The title is "IMG_" followed by the current Date's toString text, and
                        // the description is "mind". A null return means the insert did not
                        // succeed and shows the failure toast.
                        MediaStore.Images.Media.insertImage(
                            contentResolver,
                            resource,
                            "IMG_" + Calendar.getInstance().time.toString(),
                            "mind"
                        )?.also {
                            ToastUtils.showCenterToast(this@MindMapActivity, resources.getString(R.string.photo_download_success))
                        } ?: kotlin.run {
                            ToastUtils.showCenterToast(this@MindMapActivity, resources.getString(R.string.photo_download_failed_rules))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showCenterToast(this@MindMapActivity, resources.getString(R.string.photo_download_failed_rules))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    hideLoading()
                }
            })
        }
    }

    /**
     * On success the tool bar becomes visible. On failure it is hidden, so download and share
     * cannot be reached while no image is shown.
     */
    fun loadImage(url: String) {
        GlideTodev.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                showLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading()
                ToastUtils.showCenterToast(this@MindMapActivity, resources.getString(R.string.snack_load_photo_failed))
                binding.conFunctionTools.visibility = View.GONE
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.pvImage.scaleType = ImageView.ScaleType.CENTER_CROP
                // The three values passed are 0.5, 1 and 3, set before the bitmap is applied.
                binding.pvImage.setScaleLevels(0.5.toFloat(), 1.toFloat(), 3.toFloat())
                binding.pvImage.setImageBitmap(resource)
                binding.conFunctionTools.visibility = View.VISIBLE
                hideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                hideLoading()
            }
        })
    }

    /**
     * Both loading methods delegate to DialogFragmentHelper with this activity's support fragment
     * manager. The Glide targets above call them at the start and end of each load.
     */
    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }
}

/*
 * A feedback screen that shows a web page in a WebView and supplies it with images from the camera
 * or gallery when the page asks for a file. initData builds the top bar, wires listeners and the
 * WebView clients, then loads the feedback URL. A file request from the page is stored in
 * mFilePathCallback and sent through a camera-or-gallery dialog, a permission request with a
 * banner, and then either a camera intent finished in onActivityResult or a PictureSelector flow.
 * Each branch ends by handing the page a single URI or null.
 */
package app.cyletec.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityFeedBackBinding
import app.cyletec.extensions.getPx
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.utils.CameraUtils
import app.cyletec.utils.FeedbackFileUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.GlideEngine
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnNewCompressListener

class FeedBackActivity : AppBaseActivity<Any>() {
    /**
     * The WebView's pending file-chooser callback, set in onShowFileChooser. Every branch that
     * ends without an image answers it with null and clears it, so the page is not left waiting.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Output URI handed to the camera app through EXTRA_OUTPUT. It keeps its previous value when
     * CameraUtils.saveFileName returns null.
     */
    private var photoUri: Uri? = null

    // Inflate the binding reflectively and set it as the content view
    private val binding: ActivityFeedBackBinding by lazy {
        // Reads the binding lazily, so the first access inflates the layout and calls
        // setContentView. initData reads binding before anything else, which makes that first
        // access the point where the content view is set.
        val inflated = ActivityFeedBackBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFeedBackBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * On API 33 and above, READ_MEDIA_IMAGES takes the place of the external storage permissions.
     * This is the list used by requestMediaPermission.
     */
    private val PERMISSIONS_REQUIRED_PHOTO = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayListOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    private val PERMISSIONS_REQUIRED_CAMERA = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
    /**
     * Used by requestCameraPermission. Media access is asked for separately in openCamera, after
     * the camera grant.
     */
    private val PERMISSIONS_REQUIRED_CAMERA_ONLY = arrayListOf(
            Manifest.permission.CAMERA,
    )

    /**
     * Holds the last non-blank page title shown in the nav bar. Blank titles never overwrite it.
     */
    private var navBarTitle = ""
    /**
     * Absolute path of the file the camera is told to write into. onActivityResult compresses this
     * path, and a blank value there makes it answer the page with null.
     */
    private var currentPath: String = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    /**
     * Returns 0, because the content view is set through the lazy binding rather than from a
     * layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * The WebView clients and listeners are installed before loadUrl, so the first page's
     * progress, title and error events reach the views.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ScreenUtils.setBaseTopBarHeight(this, binding.navBar.baseTopbar)

        binding.navBar.llTopBackground.background =
            ContextCompat.getDrawable(this, R.drawable.right_triangle)

        binding.navBar.ivBack.setImageResource(R.drawable.ic_webview_back)
        StatusBarUtil.setTransparentForWindow(this)
        initListener()
        initWebView()
        var url = FeedbackFileUtils.feedBackInfoUrl(this)
        Log.i("saaa_url","initData: "+url)
        binding.webView.loadUrl(url)
    }

    private fun initListener() {
        binding.navBar.ivBack.setOnClickListener { finish() }
        binding.ivWebRefresh.setOnClickListener {
            binding.webView.reload()
        }
        binding.ivWebBack.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        binding.ivWebForward.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }

        // The padding is the status bar height plus 12 px-converted units. The window is made
        // transparent in initData, so this keeps the permission banner below the status bar.
        DeviceUtils.getStatusBarHeight(this){
            binding.layoutPermissionsReveal.setPadding(0, it+12.getPx(), 0, 0)
        }
        // Tapping the banner hides it early. Each permission request also hides it when its result
        // arrives.
        binding.layoutPermissionsReveal.setOnClickListener {
            binding.layoutPermissionsReveal.visibility = View.GONE
        }
    }

    private fun initWebView() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100 and maps straight onto the progress bar.
                binding.progress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // History buttons only change icon when a non-blank title arrives, so their look
                // follows back/forward availability at the moment each page's title comes in.
                if (!title.isNullOrBlank()) {
                    binding.navBar.tvNavBarTitle.text = title
                    navBarTitle = title

                    //有后退的历史时 按钮呈现
                    if (binding.webView.canGoBack()) {
                        binding.ivWebBack.setImageResource(R.drawable.ic_web_backaa)
                    } else {
                        binding.ivWebBack.setImageResource(R.drawable.ic_web_back)
                    }

                    //当有前进的历史时 按钮呈现
                    if (binding.webView.canGoForward()) {
                        binding.ivWebForward.setImageResource(R.drawable.ic_web_nextaa)
                    } else {
                        binding.ivWebForward.setImageResource(R.drawable.ic_web_next)
                    }
                }
            }

            //不支持全屏视图，直接回调隐藏
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                if (callback != null) {
                    callback.onCustomViewHidden()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mFilePathCallback = filePathCallback
                if (fileChooserParams?.acceptTypes?.contains("image/*") == true) {
                    showChoose()
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progress.visibility = View.INVISIBLE
            }

            // Each new load, including a reload after a failure, hides the error layout and shows
            // the WebView again, undoing onReceivedError.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progress.visibility = View.VISIBLE
                binding.conError.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }

            // Only main-frame failures swap in the error layout. A failed sub-resource such as an
            // image leaves the page visible.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    binding.webView.visibility = View.GONE
                    binding.conError.visibility = View.VISIBLE
                }
            }
        }
        binding.webView.requestFocus(View.FOCUS_DOWN)
        binding.webView.settings.setDisplayZoomControls(false)
    }

    @SuppressLint("LogNotTimber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (currentPath.isBlank()) {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                } else {
                    Luban.with(this)
                        .load(currentPath)
                        .ignoreBy(100)
                        .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif")) }
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            // The compressed file is turned into a URI by
                            // CameraUtils.getUriForFile and delivered as a one-element array.
                            override fun onSuccess(index: Int, compressFile: File?) {
                                val photoUri =
                                    CameraUtils.getUriForFile(
                                        this@FeedBackActivity,
                                        compressFile
                                    )

                                val results = arrayOf(photoUri)
                                mFilePathCallback?.onReceiveValue(results)
                            }

                            // A compression failure sends null, so the page gets no file rather
                            // than the uncompressed photo.
                            override fun onError(index: Int, e: Throwable?) {
                                mFilePathCallback?.onReceiveValue(null)
                                mFilePathCallback = null
                            }
                        }).launch()
                }
            } else {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        } else {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
    }

    /**
     * The dialog reports a string choice. "camera" and "gallery" start their flows, and any other
     * value answers the page with null.
     */
    private fun showChoose() {
        DialogFragmentHelper.showCameraOrPhotoDialog(supportFragmentManager) { choose ->
            if (choose == "camera") {
                openCamera()
            } else if (choose == "gallery") {
                openGallery()
            } else {
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
        }
    }
    
    private fun doAfterPermissionsGrantedCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = CameraUtils.saveFileName(this)
        currentPath = photoFile?.absolutePath ?: ""
        if (photoFile != null) {
            photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    applicationContext,
                    "$packageName.provider",
                    photoFile
                )
            } else {
                CameraUtils.getDestinationUri(this)
            }
        } else {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
            return
        }

        // Lets the camera app write the captured image into photoUri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(intent, 111)
    }

    /**
     * Opens PictureSelector for one item in single mode. Each chosen image passes through the
     * compress engine before onResult. The engine compresses with the same 100 KB threshold as the
     * camera path but applies no GIF filter here.
     */
    private fun doAfterPermissionsGrantedPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine().createGlideEngine())
            .setOfAllCameraType(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // 使用 Luban 压缩所选图片
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(object :
                    OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        // Luban's result goes back through the selector's callback as the
                        // compressed file's absolute path, tied to the original source.
                        if (call != null) {
                            call.onCallback(source, compressFile.absolutePath)
                        }
                    }

                    override fun onError(source: String, e: Throwable) {
                        // Passes null as the compressed path for this source on failure.
                        call?.onCallback(source, null)
                    }

                }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty selection is treated like a cancel and answers the page with null.
                    if (result.isEmpty()) {
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                    } else {
                        // Only the first entry is used, which matches setMaxSelectNum(1). Its
                        // available path, the compressed one when present, is turned into a Uri.
                        val path = result[0].availablePath
                        val results = arrayOf(if (path.startsWith("content://")) Uri.parse(path) else CameraUtils.getUriForFile(this@FeedBackActivity, File(path)))
                        mFilePathCallback?.onReceiveValue(results)
                    }
                }

                override fun onCancel() {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            })
    }

    /**
     * Asks for the camera permission first. Once that is granted, the media request is posted 300
     * ms later on the banner view, so the second banner and dialogs start only after the first
     * request has hidden its banner. The camera opens only when both are granted.
     */
    private fun openCamera() {
        requestCameraPermission {
            binding.layoutPermissionsReveal.postDelayed({
                // Then request media permissions
                requestMediaPermission {
                    doAfterPermissionsGrantedCamera()
                }
            }, 300)
        }
    }

    private fun openGallery() {
        requestMediaPermission {
            doAfterPermissionsGrantedPhoto()
        }
    }

    /**
     * Shows the explanation banner at the top while the system dialog is up, and hides it whatever
     * the outcome. The callback runs only when every requested permission is granted; otherwise a
     * toast reports the denial. PermissionX handles rationale and settings redirection, using the
     * storage_tip strings for both.
     */
    private fun requestCameraPermission(function: (() -> Unit)? = null) {
        binding.layoutPermissionsReveal.visibility = View.VISIBLE
        binding.viewPermissionsReveal.show(R.string.permission_camera_desc, R.string.permission_camera)
        PermissionX.init(this)
            .permissions(PERMISSIONS_REQUIRED_CAMERA_ONLY)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.storage_tip1),
                    getString(R.string.storage_tip2),
                    getString(R.string.storage_tip3)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.storage_tip4),
                    getString(R.string.storage_tip2),
                    getString(R.string.storage_tip3)
                )
            }
            .request { allGranted, _, _ ->
                binding.layoutPermissionsReveal.visibility = View.GONE
                if (allGranted) {
                    function?.invoke()
                } else {
                    ToastUtils.showCenterToast(this, getString(R.string.permission_denied_toast))
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
    }

    /**
     * Same flow as requestCameraPermission, but it uses PERMISSIONS_REQUIRED_PHOTO, so the
     * permissions asked for depend on the API level. It is shared by the gallery path and the
     * second step of the camera path.
     */
    private fun requestMediaPermission(function: (() -> Unit)? = null) {
        binding.layoutPermissionsReveal.visibility = View.VISIBLE
        binding.viewPermissionsReveal.show(R.string.permission_medias_desc, R.string.permission_media)
        PermissionX.init(this)
            .permissions(PERMISSIONS_REQUIRED_PHOTO)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.storage_tip1),
                    getString(R.string.storage_tip2),
                    getString(R.string.storage_tip3)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.storage_tip4),
                    getString(R.string.storage_tip2),
                    getString(R.string.storage_tip3)
                )
            }
            .request { allGranted, _, _ ->
                binding.layoutPermissionsReveal.visibility = View.GONE
                if (allGranted) {
                    function?.invoke()
                } else {
                    ToastUtils.showCenterToast(this, getString(R.string.permission_denied_toast))
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
    }

    companion object
}

/*
 * Shows the signed-in user's account details: sign-in type, id, email, name, avatar and membership
 * expiry, all read from UserManager and re-read on every resume and on each EventUser.REFRESH
 * event. Changing the avatar runs a chain: showChoose picks camera or gallery, a PermissionX
 * request runs before each source, the image is compressed with Luban, and then uploadHeadImg
 * uploads the bytes through CommonService and patches avatarPath through UserService. The camera
 * path hands a file URI to the system camera and resumes in onActivityResult, so currentPath must
 * be set before that camera activity starts. Holding the user id for two seconds copies it,
 * through a delayed Runnable on a main-thread Handler.
 */
package app.cyletec.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MotionEvent

import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityAccountBinding
import app.cyletec.extensions.getPx
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.CommonService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.User
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.CameraUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.GlideEngine

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.ClickUtil
import cn.fenvorio.libutils.ImageUtils
import cn.fenvorio.libutils.TimeUtils

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnNewCompressListener

/**
 * The screen's state lives in its fields. The camera flow writes currentPath, photoUri and the two
 * temporary files, uploadHeadImg reads them, and the long-press copy uses handler and task.
 */
class AccountActivity : AppBaseActivity<Any>() {
    /**
     * The first access inflates the layout and calls setContentView with its root, so every view
     * used below belongs to this binding's tree.
     */
    val binding by lazy {
        ActivityAccountBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Assigned in setupActivityComponent and read by uploadHeadImg for its rxErrorHandler. Reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: AppComponent
    /**
     * Bound to the main looper, so the copy Runnable runs on the UI thread. task keeps the pending
     * Runnable so that stopTask can cancel exactly that one.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null
    /**
     * onActivityResult matches on this code to recognise the result of the capture started in
     * doAfterPermissionsGrantedCamera.
     */
    private val requestTakePhotoCode = 111
    private var photoUri: Uri? = null
    /**
     * Absolute path of the file the camera is asked to write. onActivityResult compresses from
     * this path, so it must be set before the capture intent is started.
     */
    private var currentPath: String = ""
    /**
     * Both files are deleted after a successful avatar upload. The camera file is also deleted
     * when compression fails.
     */
    var cameraResultFile: File? = null
    var compressFile: File? = null
    /**
     * From API 33 (TIRAMISU) the image permission is READ_MEDIA_IMAGES. Older releases use the
     * read and write external storage pair.
     */
    val PERMISSIONS_REQUIRED_PHOTO =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)//照片权限
        else arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    val PERMISSIONS_REQUIRED_CAMERA =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        else arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * openCamera requests only this permission first, then the storage or media permission in a
     * separate request.
     */
    val PERMISSIONS_REQUIRED_CAMERA_ONLY = arrayListOf(Manifest.permission.CAMERA)
    /**
     * Created on first use. Here that is inside uploadHeadImg's flatMap on an io thread, and the
     * default lazy initialisation is synchronized.
     */
    val mCommonService: CommonService by lazy {
        DevFastUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonService::class.java)
    }
    val mUserService: UserService by lazy {
        DevFastUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.account_detail)
        UmEventManager.postUmEvent(this, "accountdetail_pageshow")

        // Only the token type "cognito" shows the change-password row. Every other sign-in type
        // hides it, together with its divider below.
        binding.llChangePwd.isVisible = UserManager.getTokenType() == "cognito"
        setUserData()

        binding.viewLine.viewLineSecondary.isVisible =
            UserManager.getTokenType() == "cognito"//账号密码登录的显示修改密码，不然就不显示

        // Members see an expiry row. Lifetime members get a fixed label. Others get the expiry
        // date as yyyy-MM-dd, and a missing final_expires_date_ms falls back to 0L, which formats
        // as the epoch day in the device time zone.
        if (UserManager.isMember) {
            binding.llPremiumInfo.isVisible = true
            binding.linePremium.viewLineSecondary.isVisible = true
            if (UserManager.isLifetimeMember) {
                binding.tvExpireTime.text = getString(R.string.life_time_valid)
            } else {
                val info = "${getString(R.string.valid_to)} ${
                    TimeUtils.millis2String(
                        UserManager.getUser()?.final_expires_date_ms ?: 0L,
                        "yyyy-MM-dd"
                    )
                }"
                binding.tvExpireTime.text = info
            }
        } else {
            binding.llPremiumInfo.isVisible = false
            binding.linePremium.viewLineSecondary.isVisible = false
        }

        // Listeners are attached after the first setUserData, so the views already hold user data
        // when they become interactive.
        initListener()
    }

    fun initListener() {
        binding.llChangePwd.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ForgotPasswordActivity::class.java
                ).apply {
                    putExtra("from", "UserPage")
                }
            )
        }

        binding.llDeleteAccount.setOnClickListener {
            // The delete screen opens only when ClickUtil.isFastClick returns true; otherwise the
            // click is dropped.
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            startActivity(Intent(this, DeleteAccountActivity::class.java))

        }

        // Returning true consumes every touch event on the id view. ACTION_DOWN starts the
        // two-second copy timer, while ACTION_UP or ACTION_CANCEL cancels it, so the id is copied
        // only if the finger stays down for at least 2000 ms.
        binding.tvUserId.setOnTouchListener { view, event ->
            if (view == binding.tvUserId) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startTask()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopTask()
                    }

                    else -> {}
                }
            }
            true
        }

        binding.llBlockAccounts.setOnClickListener {
            startActivity(Intent(this, BlockActivity::class.java))
        }

        binding.llProfileAvatar.setOnClickListener {
            UmEventManager.postUmEvent(this, "profileedit_picture_click")
            showChoose()
        }

        binding.relUsername.setOnClickListener {
            UmEventManager.postUmEvent(this, "profileedit_name_click")
            EditUserActivity.startByName(this)
        }

        // 权限提示布局顶部留出状态栏高度
        DeviceUtils.getStatusBarHeight(this) {
            binding.layoutPermissionsReveal.setPadding(0, it + getPx(12), 0, 0)
        }
        // Tapping the permission notice banner hides it early; the permission callbacks also hide
        // it when a request finishes.
        binding.layoutPermissionsReveal.setOnClickListener {
            binding.layoutPermissionsReveal.isVisible = false
        }
    }

    /**
     * Returns the layout id to the base class, while the view shown comes from binding's
     * setContentView.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_account
    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    @SuppressLint("LogNotTimber")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the camera request code with RESULT_OK is handled. A cancelled capture leaves
        // currentPath's file untouched.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            requestTakePhotoCode -> if (resultCode == RESULT_OK) {
                //拍摄成功，压缩后上传头像
                cameraResultFile = File(currentPath)
                // Luban's ignoreBy(100) leaves images below its 100 KB threshold uncompressed. The
                // filter skips empty paths and GIFs case-insensitively, so "A.GIF" is not
                // compressed either.
                Luban.with(this)
                    .load(currentPath)
                    .ignoreBy(100)
                    .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }

                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        // The result is stored in the compressFile field so onNext in
                        // uploadHeadImg can delete it later. The !! throws if Luban reports
                        // success with a null file.
                        override fun onSuccess(index: Int, compressFile: File?) {
                            this@AccountActivity.compressFile = compressFile
                            val originUri = CameraUtils.getUriForFile(
                                this@AccountActivity,
                                compressFile!!
                            )
                            uploadHeadImg(originUri)
                        }

                        // On failure the user gets the same toast as a failed upload, and the raw
                        // capture is removed when it still exists as a regular file.
                        override fun onError(index: Int, e: Throwable?) {
                            ToastUtils.showCenterToast(this@AccountActivity, getString(R.string.code_toast_11), -1)
                            if (cameraResultFile != null && cameraResultFile!!.exists() && cameraResultFile!!.isFile)
                                cameraResultFile!!.delete()
                        }
                    }).launch()
            }
        }
    }

    /**
     * Cancels a pending copy so the Runnable cannot fire after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTask()
    }

    /**
     * Runs on the main thread, so views can be touched directly. Only REFRESH triggers a reload;
     * other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUser) {
        when (event) {
            EventUser.REFRESH -> {
                setUserData()
            }

            else -> {}
        }
    }

    /**
     * Re-reading on each resume shows changes made on screens opened from here, such as a new name
     * from EditUserActivity.
     */
    override fun onResume() {
        super.onResume()
        setUserData()
    }

    /**
     * Prepares the output file and URI, then starts the system camera; the result comes back in
     * onActivityResult.
     */
    fun doAfterPermissionsGrantedCamera() {
        //调用系统相机
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file: File? = CameraUtils.saveFileName(this)
        // When saveFileName returns null, the safe call gives null and toString turns it into the
        // text "null". In that case photoUri keeps whatever value it had before.
        currentPath = file?.absolutePath.toString()
        file?.let {
            // From API 24 (N) the file is shared through FileProvider with the authority
            // packageName + ".provider". Older releases use CameraUtils.getDestinationUri instead.
            photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    applicationContext,
                    packageName + ".provider",
                    file
                )
            } else {
                CameraUtils.getDestinationUri(this)
            }
        }
        // The write grant lets the camera app write into the content URI passed as EXTRA_OUTPUT.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(captureIntent, requestTakePhotoCode)
    }

    /**
     * Camera permission first, then, 300 ms after it is granted, the storage or media permission,
     * and only then the capture. The delay is posted on the banner view, so it runs on the UI
     * thread.
     */
    fun openCamera() {
        requestCameraPermission {
            binding.layoutPermissionsReveal.postDelayed({ //延迟后再申请存储权限
                requestMediaPermission {
                    doAfterPermissionsGrantedCamera()
                }
            }, 300L)
        }
    }

    /**
     * Shows the explanatory banner while the system dialog is up and hides it when PermissionX
     * reports a result. The callback runs only if every requested permission was granted; any
     * denial shows a toast instead, and a null callback does nothing.
     */
    fun requestCameraPermission(doAfterPermissionsGranted: (() -> Unit)?) {
        binding.layoutPermissionsReveal.isVisible = true
        binding.viewPermissionsReveal.show(
            R.string.permission_notice_title_camera,
            R.string.permission_notice_tip_camera
        )
        // The rationale and go-to-settings dialogs reuse the storage_tip strings with the same
        // button labels as the media request.
        PermissionX.init(this)
            .permissions(PERMISSIONS_REQUIRED_CAMERA_ONLY)
            .onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.storage_tip1)
                val positiveText = getString(R.string.storage_tip2)
                val negativeText = getString(R.string.storage_tip3)
                scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.storage_tip4)
                val positiveText = getString(R.string.storage_tip2)
                val negativeText = getString(R.string.storage_tip3)
                scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
            }
            .request { allGranted, grantedList, deniedList ->
                binding.layoutPermissionsReveal.isVisible = false
                if (allGranted) { //允许权限
                    doAfterPermissionsGranted?.invoke()
                } else { //拒绝权限
                    ToastUtils.showCenterToast(this, getString(R.string.storage_tip5))
                }
            }
    }

    /**
     * Same flow as requestCameraPermission, but for PERMISSIONS_REQUIRED_PHOTO and with the
     * general permission notice text.
     */
    fun requestMediaPermission(doAfterPermissionsGranted: (() -> Unit)?) {
        binding.layoutPermissionsReveal.isVisible = true
        binding.viewPermissionsReveal.show(
            R.string.permission_notice_title,
            R.string.permission_notice_tip
        )

        PermissionX.init(this)
            .permissions(PERMISSIONS_REQUIRED_PHOTO)
            .onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.storage_tip1)
                val positiveText = getString(R.string.storage_tip2)
                val negativeText = getString(R.string.storage_tip3)
                scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.storage_tip4)
                val positiveText = getString(R.string.storage_tip2)
                val negativeText = getString(R.string.storage_tip3)
                scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
            }
            .request { allGranted, grantedList, deniedList ->
                binding.layoutPermissionsReveal.isVisible = false
                if (allGranted) { //允许权限
                    doAfterPermissionsGranted?.invoke()
                } else { //拒绝权限
                    ToastUtils.showCenterToast(this, getString(R.string.storage_tip5))
                }
            }
    }

    /**
     * Opens the gallery for exactly one image and lets PictureSelector compress it through Luban
     * before returning the result.
     */
    fun doAfterPermissionsGrantedPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine().createGlideEngine())
            .setOfAllCameraType(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String, compressFile: File) {
                            // Hands back the compressed path on success, or null on error, so the
                            // selector knows compression did not produce a file.
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // With single selection the list holds one item, and its path is parsed as the Uri
                // that uploadHeadImg loads.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val originUri = Uri.parse(result[0].path)
                    uploadHeadImg(originUri)
                }

                // Cancelling the picker leaves the current avatar as it is.
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相册
     */
    fun openGallery() {
        // The gallery needs only the storage or media permission, not the camera.
        requestMediaPermission {
            doAfterPermissionsGrantedPhoto()
        }
    }

    /**
     * Returns without touching any view when no user is cached. The token type selects the label;
     * any type not listed, "cognito" included, shows R.string.email.
     */
    fun setUserData() {
        val user = UserManager.getUser() ?: return
        binding.tvUserSignInType.setText(
            getString(
                when (UserManager.getTokenType()) {
                    "alipay" -> R.string.alipay
                    "google" -> R.string.google
                    "wechat" -> R.string.wechat
                    "apple" -> R.string.apple_id
                    "facebook" -> R.string.facebook
                    else -> R.string.email
                }
            )
        )
        binding.tvUserId.text = UserManager.getUserId()
        binding.tvEmail.text = UserManager.getUserEmail()
        binding.tvUserName.text = user.name
        // The same placeholder is used while loading and on error, so a missing or failing
        // avatarPath still shows an image.
        GlideTodev.with(this).load(user.avatarPath)
            .placeholder(R.mipmap.ic_my_palce_holder)
            .error(R.mipmap.ic_my_palce_holder).into(binding.ivUserAvatar)
    }

    /**
     * 弹出选择对话框
     */
    fun showChoose() {
        // The dialog reports "camera" or "gallery". Any other value is ignored.
        DialogFragmentHelper.showCameraOrPhotoDialog(
            supportFragmentManager
        ) { type ->
            when (type) {
                "camera" -> { // 打开相机
                    openCamera()
                }

                "gallery" -> { // 打开相册
                    openGallery()
                }
            }
        }
    }

    /**
     * Calling stopTask first keeps at most one pending copy; a second ACTION_DOWN restarts the
     * two-second countdown.
     */
    fun startTask() {
        stopTask()
        task = Runnable {
            //长按两秒后复制用户ID
            TextViewUtils.clipText(this, UserManager.getUserId())
        }
        handler.postDelayed(task!!, 2000)
    }

    /**
     * Removes the pending Runnable and clears task, so calling it twice, or from onDestroy, is
     * harmless.
     */
    fun stopTask() {
        if (null != task) {
            handler.removeCallbacks(task!!)
            task = null
        }
    }

    /**
     * Returns at once when there is no cached user id. Otherwise it runs three steps: load and
     * compress the bitmap, upload it as multipart part "file" under a random UUID name, then patch
     * the user's avatarPath with the "path" value from the upload response.
     */
    fun uploadHeadImg(imgUri: Uri) {
        val userId = UserManager.getUser()?._id ?: return
        // The upstream subscribeOn(io) wins for create and both network calls. The later
        // subscribeOn(mainThread) only places doOnSubscribe, so showLoading runs on the main
        // thread. observeOn(mainThread) delivers results to the UI, and the lifecycle binding ends
        // the chain with the activity.
        Observable.create<ByteArray> {
            it.onNext(ImageUtils.compressByQuality(ImageUtils.getBitmap(imgUri), 500000L))
            it.onComplete()
        }.flatMap { data ->
            val name = UUID.randomUUID().toString()
            val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), data)
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", name, requestFile)
            mCommonService.upload(userId, name, body)
        }.flatMap { map ->
            mUserService.patchUserInfo(userId, mapOf("avatarPath" to map["path"].toString()))
        }.subscribeOn(Schedulers.io())
            .doOnSubscribe { AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { AppUtils.hideLoading(supportFragmentManager) }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<User>(mAppComponent.rxErrorHandler()) {
                // Overrides the handler's default reporting with a toast. The temporary image
                // files are kept in this case.
                override fun onError(t: Throwable) {
                    ToastUtils.showCenterToast(this@AccountActivity, getString(R.string.code_toast_11), -1)
                }

                // Only avatarPath is copied from the response into the cached user. That user is
                // then saved, the views are refreshed, and the temporary camera and compressed
                // files are deleted.
                override fun onNext(t: User) {
                    UserManager.getUser()?.apply {
                        avatarPath = t.avatarPath
                    }.run {
                        UserManager.setUser(this)
                        setUserData()
                        ToastUtils.showCenterToast(this@AccountActivity, getString(R.string.code_toast_12), 0)
                        UmEventManager.postUmEvent(this@AccountActivity, "profileedit_picture_success")
                        if (cameraResultFile != null && cameraResultFile!!.exists() && cameraResultFile!!.isFile)
                            cameraResultFile!!.delete()
                        if (compressFile != null && compressFile!!.exists() && compressFile!!.isFile)
                            compressFile!!.delete()
                    }
                }
            })
    }
}

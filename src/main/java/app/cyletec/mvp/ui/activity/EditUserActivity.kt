/*
 * Lets the signed-in user edit their display name and save it to the server. initData wires the
 * views only when the intent's type is 0. The save button checks the length before calling
 * uploadUser, and the shared shake animation flags bad input. uploadUser patches the name, then
 * fetches the full user, stores it in UserManager, posts a refresh event and closes the screen.
 * The view binding inflates lazily and sets the content view on first access.
 */
package app.cyletec.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityEditUserBinding
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.User
import app.cyletec.third_party.eventbus.EventUser
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import app.cyletec.extensions.onClick

class EditUserActivity : AppBaseActivity<Any>() {

    /**
     * Read from the intent on every access. It falls back to 0 when ARGS_TYPE is absent, which is
     * the only value that sets up name editing.
     */
    val mType: Int
        get() = intent.getIntExtra("ARGS_TYPE", 0)

    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_user
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (mType == 0) {
            initEditUser2Name()
        }
        UmEventManager.postUmEvent(this, "nameedit_pageshow")
    }

    fun initEditUser2Name() {
        setTitle(R.string.txt_edit_user_title)
        binding.tvHint.text = getString(R.string.txt_edit_user_hint)
        binding.tvEditUserName.hint = getString(R.string.txt_edit_user_name_hint)
        // A missing user or null name becomes an empty string, so the field stays blank and the
        // delete icon is hidden.
        val name = UserManager.user?.name ?: ""

        if (TextUtils.isEmpty(name)) {
            binding.ivDeleteEditText.visibility = View.GONE
        } else {
            binding.ivDeleteEditText.visibility = View.VISIBLE
            binding.tvEditUserName.setText(name)
        }
        // Empty and too-short names get the same shake-and-red feedback. "ab" (length 2) is
        // rejected and "abc" is uploaded. Length counts untrimmed characters, so three spaces
        // pass.
        binding.btnEditUserSave.onClick {
            val nameTxt = binding.tvEditUserName.text.toString()
            when {
                nameTxt.isEmpty() -> {
                    binding.llHint.startAnimation(translateAnimation)
                    binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.txtRedNew))
                    binding.ivWarn.visibility = View.VISIBLE
                }

                nameTxt.length < 3 -> {
                    binding.llHint.startAnimation(translateAnimation)
                    binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.txtRedNew))
                    binding.ivWarn.visibility = View.VISIBLE
                }

                else -> {
                    // Only the name key is sent in the patch body.
                    val params = mapOf("name" to nameTxt)
                    uploadUser(params)
                }
            }
        }
        binding.tvEditUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so any earlier warning is cleared first. The delete icon
            // follows the trimmed text, so whitespace-only input hides it.
            override fun afterTextChanged(s: Editable?) {
                binding.ivWarn.visibility = View.GONE
                binding.tvHint.setTextColor(ContextCompat.getColor(this@EditUserActivity, R.color.myBlack))
                if (TextUtils.isEmpty(binding.tvEditUserName.text.toString().trim())) {
                    binding.ivDeleteEditText.visibility = View.GONE
                } else {
                    binding.ivDeleteEditText.visibility = View.VISIBLE
                }

                // Names are capped at 20 characters
                if (mType == 0) {
                    // A 25-character paste is cut to its first 20 characters, with the cursor at
                    // the end. setText re-enters this watcher with 20 characters, which resets the
                    // hint to black and does not loop. The red warning is applied only after that
                    // call returns.
                    if (s.toString().length > 20) {
                        binding.tvEditUserName.setText(s.toString().subSequence(0, 20))
                        binding.tvEditUserName.setSelection(20)
                        binding.ivWarn.visibility = View.VISIBLE
                        binding.tvHint.setTextColor(ContextCompat.getColor(this@EditUserActivity, R.color.txtRedNew))
                        binding.llHint.startAnimation(translateAnimation)
                    }
                }
            }
        })
        // The warning lasts only as long as the shake. When the animation ends, the icon is hidden
        // and the hint turns black again.
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.llHint.clearAnimation()
                binding.ivWarn.visibility = View.GONE
                binding.tvHint.setTextColor(ContextCompat.getColor(this@EditUserActivity, R.color.myBlack))
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        // Clearing the text also fires the watcher, which hides this delete icon.
        binding.ivDeleteEditText.onClick {
            binding.tvEditUserName.setText("")
            binding.ivWarn.visibility = View.GONE
            binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.myBlack))
        }

    }

    /**
     * Loaded once and shared by all three places that shake the hint, so they share one end
     * listener.
     */
    val translateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.shake_animation)
    }

    fun uploadUser(params: Map<String, String>) {
        // Without a user id, the app opens the welcome page and makes no network call.
        val userId = UserManager.user?._id ?: run {
            WelcomePageHelper.toWelcomePage(this)
            return
        }
        // flatMap swaps the patch result for a fresh getUserDetail call, so onNext receives the
        // full updated user. The loading dialog shows on subscribe, and doFinally hides it on
        // success, error or disposal. Errors go to the app's error handler, and the screen stays
        // open.
        UserManager.userServiceAPI.patchUserInfo(userId, params)
            .flatMap { UserManager.userServiceAPI.getUserDetail() }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<User>(mAppComponent.rxErrorHandler()) {
                override fun onNext(user: User) {
                    UserManager.user = user
                    // The stored book tag is replaced only when the server returns a non-empty
                    // one.
                    if (!user.boardingBookTag.isNullOrEmpty()) {
                        BoardingManager.setUserBookTag(user.boardingBookTag)
                    }
                    EventBus.getDefault().post(EventUser.REFRESH)
                    UmEventManager.postUmEvent(this@EditUserActivity, "nameedit_success")
                    finish()
                }
            })
    }

    override fun hideLoading() {
        DialogFragmentHelper.hideLoading(supportFragmentManager)
    }

    override fun showLoading() {
        DialogFragmentHelper.showLoading(supportFragmentManager)
    }

    /**
     * Assigned in setupActivityComponent, which must run before uploadUser, or the lateinit access
     * throws.
     */
    lateinit var mAppComponent: AppComponent


    /**
     * The first access inflates the layout and calls setContentView as a side effect.
     */
    val binding: ActivityEditUserBinding by lazy {
        ActivityEditUserBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    companion object {
        /**
         * DEEP_LINK_CODE is added only when it is non-empty, while ARGS_TYPE is always set, with 0
         * as the default.
         */
        fun startByName(context: Context, type: Int = 0, deepLinkCode: String = "") {
            Intent(context, EditUserActivity::class.java).also {
                it.putExtra("ARGS_TYPE", type)
                if (!TextUtils.isEmpty(deepLinkCode)) {
                    it.putExtra("DEEP_LINK_CODE", deepLinkCode)
                }
                context.startActivity(it)
            }
        }
    }
}

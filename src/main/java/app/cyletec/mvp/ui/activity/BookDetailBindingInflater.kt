/*
 * Inflates the book detail layout binding, sets its root as the activity's content view, and
 * returns it as a ViewBinding.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.cyletec.databinding.ActivityBookDetailBinding

/**
 * ViewBinding 创建工厂
 */
class BookDetailBindingInflater(
    private val activity: Activity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // 通过反射调用生成的 inflate(LayoutInflater) 方法
        val binding = ActivityBookDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityBookDetailBinding
        // The content view must be set here, or the returned binding's views never reach the
        // screen.
        activity.setContentView(binding.root)
        return binding
    }
}

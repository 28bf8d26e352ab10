/*
 * Holds the Application that SdkUtils.initDefault hands to init (or, before that, the process's
 * application), so helpers without a Context of their own (ScreenUtils, SPUtils, ClipboardUtils, ...) can reach resources and services.
 */
package cn.fenvorio.libutils

import android.app.Application

object Utils {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** The process's application (the one given to init; also before init, while the application starts). */
    @JvmStatic
    fun getApp(): Application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        ?: app ?: throw NullPointerException("Utils.init has not been called")
}

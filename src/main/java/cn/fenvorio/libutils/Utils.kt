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

    /** The application given to init; before init (e.g. while the application starts), the process's application. */
    @JvmStatic
    fun getApp(): Application = app ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Application?)?.also { app = it } ?: throw NullPointerException("Utils.init has not been called")
}

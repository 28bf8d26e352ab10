/*
 * Holds the Application that SdkUtils.initDefault hands to init, so helpers without a Context of
 * their own (ScreenUtils, SPUtils, ClipboardUtils, ...) can reach resources and services.
 */
package cn.fenvorio.libutils

import android.app.Application

object Utils {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** The application given to init; calling it before init is a programming error. */
    @JvmStatic
    fun getApp(): Application = app ?: throw NullPointerException("Utils.init has not been called")
}

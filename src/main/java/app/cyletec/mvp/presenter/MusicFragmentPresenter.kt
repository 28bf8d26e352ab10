/*
 * Holds the injected Gson, error handler and Application for the music fragment's presenter; it
 * adds no methods beyond those BasePresenter gives.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import app.cyletec.mvp.contract.MusicFragmentContract

import cn.fenvorio.arch.mvp.BasePresenter

import com.google.gson.Gson

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class MusicFragmentPresenter constructor(model: MusicFragmentContract.Model, rootView: MusicFragmentContract.View) : BasePresenter<MusicFragmentContract.Model, MusicFragmentContract.View>(model, rootView) {
    /**
     * lateinit, so reading it before injection has set it throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application
}

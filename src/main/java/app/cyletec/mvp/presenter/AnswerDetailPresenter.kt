/*
 * Presenter linking the answer detail model and view. It declares only the injected error handler,
 * Application and Gson, and issues no requests of its own.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import app.cyletec.mvp.contract.AnswerDetailContract

import cn.fenvorio.arch.mvp.BasePresenter

import com.google.gson.Gson

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class AnswerDetailPresenter @Inject constructor(model: AnswerDetailContract.Model, rootView: AnswerDetailContract.View) :
    BasePresenter<AnswerDetailContract.Model, AnswerDetailContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mGson: Gson
}

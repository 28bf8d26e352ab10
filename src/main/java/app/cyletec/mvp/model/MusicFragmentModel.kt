/*
 * Holds only the injected Gson and Application for MusicFragmentContract.Model and adds no request
 * methods. Both are lateinit, so reading either before injection throws.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.MusicFragmentContract

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import javax.inject.Inject

class MusicFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MusicFragmentContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
}

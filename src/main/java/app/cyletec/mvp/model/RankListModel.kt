/*
 * Model of the rank list. requestRankList passes the id to BookService.requestBookRank and returns
 * its Observable. The service is fetched from the repository manager on each call, and the
 * injected Gson and Application are not read.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.RankListContract
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class RankListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RankListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun requestRankList(id: String) = mRepositoryManager.obtainRetrofitService(BookService::class.java).requestBookRank(id)
}

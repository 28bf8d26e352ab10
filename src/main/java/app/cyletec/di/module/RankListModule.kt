/*
 * Maps RankListModel onto the RankListContract.Model interface and returns the view given to the
 * constructor, so each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.RankListContract
import app.cyletec.mvp.model.RankListModel
import dagger.Module
import dagger.Provides

@Module
class RankListModule(private val view: RankListContract.View) {

    @Provides
    fun provideRankListModel(model: RankListModel): RankListContract.Model {
        return model
    }

    @Provides
    fun provideRankListView(): RankListContract.View {
        return this.view
    }
}

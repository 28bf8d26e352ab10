/*
 * A Dagger module built with a BkSearchContract.View. It returns the injected BkSearchModel as the
 * contract's Model and returns the stored view as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.BkSearchContract
import app.cyletec.mvp.model.BkSearchModel
import dagger.Module
import dagger.Provides

@Module
class BkSearchModule (private val view: BkSearchContract.View){


    @Provides
    fun provideRankListModel(model: BkSearchModel): BkSearchContract.Model {
        return model
    }


    @Provides
    fun provideRankListView(): BkSearchContract.View {
        return this.view
    }

}

/*
 * A Dagger module built with a CharityPointsHistoryContract.View. It supplies the
 * CharityPointsHistoryModel that Dagger injects as the contract's Model, and the view passed to
 * its constructor as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.CharityPointsHistoryContract
import app.cyletec.mvp.model.CharityPointsHistoryModel
import dagger.Module
import dagger.Provides

@Module
class CharityPointsHistoryModule (private val view: CharityPointsHistoryContract.View){


    @Provides
    fun providePointsHistoryModel(model: CharityPointsHistoryModel): CharityPointsHistoryContract.Model {
        return model
    }


    @Provides
    fun providePointsHistoryView(): CharityPointsHistoryContract.View {
        return this.view
    }

}

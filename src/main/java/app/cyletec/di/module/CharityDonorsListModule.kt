/*
 * A Dagger module built with a CharityDonorsListContract.View. It supplies the
 * CharityDonorsListModel that Dagger injects as the contract's Model, and the view passed to its
 * constructor as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.CharityDonorsListContract
import app.cyletec.mvp.model.CharityDonorsListModel
import dagger.Module
import dagger.Provides

@Module
class CharityDonorsListModule (private val view: CharityDonorsListContract.View){


    @Provides
    fun provideCharityDonorsListModel(model: CharityDonorsListModel): CharityDonorsListContract.Model {
        return model
    }


    @Provides
    fun provideCharityDonorsListView(): CharityDonorsListContract.View {
        return this.view
    }

}

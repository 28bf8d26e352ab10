/*
 * A Dagger module built with a CharityHomeContract.View. It returns the injected CharityHomeModel
 * as the contract's Model and returns the stored view as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.CharityHomeContract
import app.cyletec.mvp.model.CharityHomeModel
import dagger.Module
import dagger.Provides

@Module
class CharityHomeModule (private val view: CharityHomeContract.View){


    @Provides
    fun provideCharityHomeModel(model: CharityHomeModel): CharityHomeContract.Model {
        return model
    }


    @Provides
    fun provideCharityHomeView(): CharityHomeContract.View {
        return this.view
    }

}

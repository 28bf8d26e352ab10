/*
 * A Dagger module built with a CharityThanksLettersContract.View. It supplies the
 * CharityThanksLettersModel that Dagger injects as the contract's Model, and the view passed to
 * its constructor as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.CharityThanksLettersContract
import app.cyletec.mvp.model.CharityThanksLettersModel
import dagger.Module
import dagger.Provides

@Module
class CharityThanksLettersModule (private val view: CharityThanksLettersContract.View){


    @Provides
    fun provideCharityThanksLettersModel(model: CharityThanksLettersModel): CharityThanksLettersContract.Model {
        return model
    }


    @Provides
    fun provideCharityThanksLettersView(): CharityThanksLettersContract.View {
        return this.view
    }

}

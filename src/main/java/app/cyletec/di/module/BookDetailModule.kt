/*
 * A Dagger module built with a BookDetailContract.View. It returns the injected BookDetailModel as
 * the contract's Model and returns the constructor's view as the contract's View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.BookDetailContract
import app.cyletec.mvp.model.BookDetailModel
import dagger.Module
import dagger.Provides

@Module
class BookDetailModule (private val view: BookDetailContract.View){


    @Provides
    fun provideBookDetailModel(model: BookDetailModel): BookDetailContract.Model {
        return model
    }


    @Provides
    fun provideBookDetailView(): BookDetailContract.View {
        return this.view
    }

}

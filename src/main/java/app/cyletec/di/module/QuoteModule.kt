/*
 * Maps QuoteModel onto the QuoteContract.Model interface and returns the constructor's view, so
 * each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.QuoteContract
import app.cyletec.mvp.model.QuoteModel
import dagger.Module
import dagger.Provides

@Module
class QuoteModule(private val view: QuoteContract.View) {
    @Provides
    fun provideQuoteModel(model: QuoteModel): QuoteContract.Model {
        return model
    }

    @Provides
    fun provideQuoteView(): QuoteContract.View {
        return this.view
    }
}

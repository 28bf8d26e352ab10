/*
 * Maps LibraryQuotesModel onto the LibraryQuotesContract.Model interface and returns the view
 * passed to the constructor, so each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryQuotesContract
import app.cyletec.mvp.model.LibraryQuotesModel
import dagger.Module
import dagger.Provides

@Module
class LibraryQuoteListModule(private val view: LibraryQuotesContract.View) {
    @Provides
    fun provideLibraryQuoteListModel(model: LibraryQuotesModel): LibraryQuotesContract.Model {
        return model
    }

    @Provides
    fun provideLibraryQuoteListView(): LibraryQuotesContract.View {
        return this.view
    }
}

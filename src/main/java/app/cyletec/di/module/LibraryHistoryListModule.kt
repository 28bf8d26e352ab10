/*
 * Maps LibraryHistoryListModel onto the LibraryHistoryListContract.Model interface and returns the
 * view given to the constructor, so each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryHistoryListContract
import app.cyletec.mvp.model.LibraryHistoryListModel
import dagger.Module
import dagger.Provides

@Module
class LibraryHistoryListModule(private val view: LibraryHistoryListContract.View) {
    @Provides
    fun provideHistoryListModel(model: LibraryHistoryListModel): LibraryHistoryListContract.Model {
        return model
    }

    @Provides
    fun provideHistoryListView(): LibraryHistoryListContract.View {
        return this.view
    }
}

/*
 * Maps LibraryNotesModel onto the LibraryNotesContract.Model interface and returns the view passed
 * to the constructor, so each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryNotesContract
import app.cyletec.mvp.model.LibraryNotesModel
import dagger.Module
import dagger.Provides

@Module
class LibraryNotesListModule(private val view: LibraryNotesContract.View) {
    @Provides
    fun provideLibraryNotesListModel(model: LibraryNotesModel): LibraryNotesContract.Model {
        return model
    }

    @Provides
    fun provideLibraryNotesListView(): LibraryNotesContract.View {
        return this.view
    }
}

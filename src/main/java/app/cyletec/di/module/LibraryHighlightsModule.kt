/*
 * Maps LibraryHighlightsModel onto the LibraryHighlightsContract.Model interface and returns the
 * view given to the constructor, so each module instance is tied to one view.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.LibraryHighlightsContract
import app.cyletec.mvp.model.LibraryHighlightsModel
import dagger.Module
import dagger.Provides

@Module
class LibraryHighlightsModule(private val view: LibraryHighlightsContract.View) {
    @Provides
    fun provideHighlightsModel(model: LibraryHighlightsModel): LibraryHighlightsContract.Model {
        return model
    }

    @Provides
    fun provideHighlightsView(): LibraryHighlightsContract.View {
        return this.view
    }
}

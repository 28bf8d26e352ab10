/*
 * A Dagger module built with a BookCategoryContract.View. It supplies the injected
 * BookCategoryModel as the contract's Model, and the view it was built with as the contract's
 * View.
 */
package app.cyletec.di.module

import app.cyletec.mvp.contract.BookCategoryContract
import app.cyletec.mvp.model.BookCategoryModel
import dagger.Module
import dagger.Provides

@Module
class BookCategoryModule (private val view: BookCategoryContract.View){


    @Provides
    fun provideBookSectionModel(model: BookCategoryModel): BookCategoryContract.Model {
        return model
    }


    @Provides
    fun provideBookSectionView(): BookCategoryContract.View {
        return this.view
    }

}

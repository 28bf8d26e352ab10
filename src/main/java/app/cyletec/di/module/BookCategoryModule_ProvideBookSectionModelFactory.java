/*
 * Dagger factory for BookCategoryContract.Model: a BookCategoryModel drawn from the provider goes
 * through BookCategoryModule.provideBookSectionModel, and that method's result is what get()
 * returns.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.BookCategoryContract;
import app.cyletec.mvp.model.BookCategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCategoryModule_ProvideBookSectionModelFactory implements Factory<BookCategoryContract.Model> {
  public final BookCategoryModule module;

  /**
   * Queried afresh inside each get(), never during construction.
   */
  public final Provider<BookCategoryModel> modelProvider;

  public BookCategoryModule_ProvideBookSectionModelFactory(BookCategoryModule module, Provider<BookCategoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookCategoryContract.Model get() {
    // A null return from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBookSectionModel(modelProvider.get()));
  }

  public static BookCategoryModule_ProvideBookSectionModelFactory create(BookCategoryModule module, Provider<BookCategoryModel> modelProvider) {
    return new BookCategoryModule_ProvideBookSectionModelFactory(module, modelProvider);
  }
}

/*
 * Dagger factory for BookCategoryContract.View that asks BookCategoryModule.provideBookSectionView
 * for the view on each get().
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.BookCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookCategoryModule_ProvideBookSectionViewFactory implements Factory<BookCategoryContract.View> {
  public final BookCategoryModule module;

  public BookCategoryModule_ProvideBookSectionViewFactory(BookCategoryModule module) {
    this.module = module;
  }

  @Override
  public BookCategoryContract.View get() {
    // The view depends only on the module; a null from it throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideBookSectionView());
  }

  public static BookCategoryModule_ProvideBookSectionViewFactory create(BookCategoryModule module) {
    return new BookCategoryModule_ProvideBookSectionViewFactory(module);
  }
}

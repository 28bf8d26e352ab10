/*
 * Dagger factory for BookDetailContract.View: get() passes its module to a static helper, which
 * calls provideBookDetailView and rejects a null result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.BookDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookDetailModule_ProvideBookDetailViewFactory implements Factory<BookDetailContract.View> {
  public final BookDetailModule module;

  public BookDetailModule_ProvideBookDetailViewFactory(BookDetailModule module) {
    this.module = module;
  }

  @Override
  public BookDetailContract.View get() {
    return provideBookDetailView(module);
  }

  public static BookDetailModule_ProvideBookDetailViewFactory create(BookDetailModule module) {
    return new BookDetailModule_ProvideBookDetailViewFactory(module);
  }

  // Works without a factory instance, so a caller holding only the module gets the same
  // null-checked view.
  public static BookDetailContract.View provideBookDetailView(BookDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookDetailView());
  }
}

/*
 * Returns the module's LibraryQuotesContract.View through the static provideLibraryQuoteListView,
 * which calls the module and checks the result for null.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryQuotesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryQuoteListModule_ProvideLibraryQuoteListViewFactory implements Factory<LibraryQuotesContract.View> {
  // The factory holds the module and nothing else, and reuses it on every get.
  public final LibraryQuoteListModule module;

  public LibraryQuoteListModule_ProvideLibraryQuoteListViewFactory(LibraryQuoteListModule module) {
    this.module = module;
  }

  @Override
  public LibraryQuotesContract.View get() {
    // Each get triggers a new module call, and no value is kept between calls.
    return provideLibraryQuoteListView(module);
  }

  public static LibraryQuoteListModule_ProvideLibraryQuoteListViewFactory create(
      LibraryQuoteListModule module) {
    return new LibraryQuoteListModule_ProvideLibraryQuoteListViewFactory(module);
  }

  public static LibraryQuotesContract.View provideLibraryQuoteListView(
      LibraryQuoteListModule instance) {
    // A NullPointerException is thrown when the module supplies null.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryQuoteListView());
  }
}

/*
 * Returns the module's LibraryHistoryListContract.View on each get call. The call is routed
 * through the static provideHistoryListView, so the null check lives in one place.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryHistoryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryHistoryListModule_ProvideHistoryListViewFactory implements Factory<LibraryHistoryListContract.View> {
  // This field is assigned once in the constructor and is final, so a factory never switches
  // modules.
  public final LibraryHistoryListModule module;

  public LibraryHistoryListModule_ProvideHistoryListViewFactory(LibraryHistoryListModule module) {
    this.module = module;
  }

  @Override
  public LibraryHistoryListContract.View get() {
    return provideHistoryListView(module);
  }

  // create only wraps the constructor, so two calls give two separate factories over the same
  // module.
  public static LibraryHistoryListModule_ProvideHistoryListViewFactory create(
      LibraryHistoryListModule module) {
    return new LibraryHistoryListModule_ProvideHistoryListViewFactory(module);
  }

  public static LibraryHistoryListContract.View provideHistoryListView(
      LibraryHistoryListModule instance) {
    // A NullPointerException is thrown if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryListView());
  }
}

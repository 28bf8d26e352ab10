/*
 * Provides the LibraryNotesContract.View by asking the module each time get runs. It passes
 * through the static provideLibraryNotesListView, which adds a null check.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryNotesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryNotesListModule_ProvideLibraryNotesListViewFactory implements Factory<LibraryNotesContract.View> {
  // The final field ties this factory to one module for its whole life.
  public final LibraryNotesListModule module;

  public LibraryNotesListModule_ProvideLibraryNotesListViewFactory(LibraryNotesListModule module) {
    this.module = module;
  }

  @Override
  public LibraryNotesContract.View get() {
    // No result is cached, so every get repeats the module call.
    return provideLibraryNotesListView(module);
  }

  public static LibraryNotesListModule_ProvideLibraryNotesListViewFactory create(
      LibraryNotesListModule module) {
    return new LibraryNotesListModule_ProvideLibraryNotesListViewFactory(module);
  }

  public static LibraryNotesContract.View provideLibraryNotesListView(
      LibraryNotesListModule instance) {
    // A null view from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryNotesListView());
  }
}

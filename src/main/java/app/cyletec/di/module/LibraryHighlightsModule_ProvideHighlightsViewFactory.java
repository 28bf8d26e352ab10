/*
 * Hands out the LibraryHighlightsContract.View that the module yields. get forwards to the static
 * provideHighlightsView, which calls the module and rejects a null result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryHighlightsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryHighlightsModule_ProvideHighlightsViewFactory implements Factory<LibraryHighlightsContract.View> {
  // Every get call goes back to this one module, so the view returned is whatever the module
  // yields at that moment.
  public final LibraryHighlightsModule module;

  public LibraryHighlightsModule_ProvideHighlightsViewFactory(LibraryHighlightsModule module) {
    this.module = module;
  }

  @Override
  public LibraryHighlightsContract.View get() {
    return provideHighlightsView(module);
  }

  public static LibraryHighlightsModule_ProvideHighlightsViewFactory create(
      LibraryHighlightsModule module) {
    return new LibraryHighlightsModule_ProvideHighlightsViewFactory(module);
  }

  public static LibraryHighlightsContract.View provideHighlightsView(
      LibraryHighlightsModule instance) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideHighlightsView());
  }
}

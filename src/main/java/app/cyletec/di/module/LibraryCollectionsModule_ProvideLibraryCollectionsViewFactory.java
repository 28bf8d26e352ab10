/*
 * Supplies the LibraryCollectionsContract.View binding by forwarding to the module's own
 * provideLibraryCollectionsView and null-checking what comes back. Both get and the static
 * provideLibraryCollectionsView follow this one path.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryCollectionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryCollectionsModule_ProvideLibraryCollectionsViewFactory implements Factory<LibraryCollectionsContract.View> {
  // The module is fixed when the factory is built, and each get call asks this same object again.
  public final LibraryCollectionsModule module;

  public LibraryCollectionsModule_ProvideLibraryCollectionsViewFactory(
      LibraryCollectionsModule module) {
    this.module = module;
  }

  @Override
  public LibraryCollectionsContract.View get() {
    return provideLibraryCollectionsView(module);
  }

  public static LibraryCollectionsModule_ProvideLibraryCollectionsViewFactory create(
      LibraryCollectionsModule module) {
    return new LibraryCollectionsModule_ProvideLibraryCollectionsViewFactory(module);
  }

  public static LibraryCollectionsContract.View provideLibraryCollectionsView(
      LibraryCollectionsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // view never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryCollectionsView());
  }
}

/*
 * Gives out the LibraryIdeaClipsContract.View obtained from the module. Both the instance get and
 * the static provideLibraryIdeaClipsListView end in the same module call and null check.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryIdeaClipsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListViewFactory implements Factory<LibraryIdeaClipsContract.View> {
  // This is the only state the factory has. Each get reuses it.
  public final LibraryIdeaClipsListModule module;

  public LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListViewFactory(
      LibraryIdeaClipsListModule module) {
    this.module = module;
  }

  @Override
  public LibraryIdeaClipsContract.View get() {
    return provideLibraryIdeaClipsListView(module);
  }

  public static LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListViewFactory create(
      LibraryIdeaClipsListModule module) {
    // Builds a fresh factory on every call. No instance is cached here.
    return new LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListViewFactory(module);
  }

  public static LibraryIdeaClipsContract.View provideLibraryIdeaClipsListView(
      LibraryIdeaClipsListModule instance) {
    // A null view from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryIdeaClipsListView());
  }
}

/*
 * Exposes the LibraryBookeysContract.View held by a LibraryBookeysModule as a Dagger Factory, with
 * get() routed through the static provideLibraryBookeysView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryBookeysContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryBookeysModule_ProvideLibraryBookeysViewFactory implements Factory<LibraryBookeysContract.View> {
  public final LibraryBookeysModule module;

  public LibraryBookeysModule_ProvideLibraryBookeysViewFactory(LibraryBookeysModule module) {
    this.module = module;
  }

  @Override
  public LibraryBookeysContract.View get() {
    return provideLibraryBookeysView(module);
  }

  public static LibraryBookeysModule_ProvideLibraryBookeysViewFactory create(LibraryBookeysModule module) {
    return new LibraryBookeysModule_ProvideLibraryBookeysViewFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here. Nothing is cached, so each call
   * reaches the module again.
   */
  public static LibraryBookeysContract.View provideLibraryBookeysView(LibraryBookeysModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryBookeysView());
  }
}

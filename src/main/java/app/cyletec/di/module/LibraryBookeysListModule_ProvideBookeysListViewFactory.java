/*
 * Exposes the LibraryBookeysListContract.View held by a LibraryBookeysListModule. get() goes
 * through the static provideBookeysListView, so the factory and direct callers share one null
 * check.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryBookeysListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryBookeysListModule_ProvideBookeysListViewFactory implements Factory<LibraryBookeysListContract.View> {
  public final LibraryBookeysListModule module;

  public LibraryBookeysListModule_ProvideBookeysListViewFactory(LibraryBookeysListModule module) {
    this.module = module;
  }

  @Override
  public LibraryBookeysListContract.View get() {
    return provideBookeysListView(module);
  }

  public static LibraryBookeysListModule_ProvideBookeysListViewFactory create(LibraryBookeysListModule module) {
    return new LibraryBookeysListModule_ProvideBookeysListViewFactory(module);
  }

  /**
   * A null view throws NullPointerException here. No value is cached, so the module is asked on
   * each call.
   */
  public static LibraryBookeysListContract.View provideBookeysListView(LibraryBookeysListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookeysListView());
  }
}

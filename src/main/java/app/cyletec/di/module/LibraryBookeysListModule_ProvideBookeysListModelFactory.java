/*
 * Binds LibraryBookeysListContract.Model for Dagger. get() pulls a LibraryBookeysListModel from
 * modelProvider and hands it to the static provideBookeysListModel, which runs the module's
 * mapping and the null check, so the factory path and direct static calls behave alike.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryBookeysListContract;
import app.cyletec.mvp.model.LibraryBookeysListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryBookeysListModule_ProvideBookeysListModelFactory implements Factory<LibraryBookeysListContract.Model> {
  public final LibraryBookeysListModule module;

  public final Provider<LibraryBookeysListModel> modelProvider;

  public LibraryBookeysListModule_ProvideBookeysListModelFactory(LibraryBookeysListModule module, Provider<LibraryBookeysListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryBookeysListContract.Model get() {
    // The provider is queried on every call, and nothing is kept between calls.
    return provideBookeysListModel(module, modelProvider.get());
  }

  public static LibraryBookeysListModule_ProvideBookeysListModelFactory create(LibraryBookeysListModule module, Provider<LibraryBookeysListModel> modelProvider) {
    return new LibraryBookeysListModule_ProvideBookeysListModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a missing binding fails during
   * injection instead of inside the receiving class.
   */
  public static LibraryBookeysListContract.Model provideBookeysListModel(LibraryBookeysListModule instance, LibraryBookeysListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookeysListModel(model));
  }
}

/*
 * Binds LibraryBookeysContract.Model for Dagger by feeding a LibraryBookeysModel from
 * modelProvider into the module's provideLibraryBookeysModel. get() routes through the static
 * helper, so the module call and the null check sit in one place.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryBookeysContract;
import app.cyletec.mvp.model.LibraryBookeysModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryBookeysModule_ProvideLibraryBookeysModelFactory implements Factory<LibraryBookeysContract.Model> {
  public final LibraryBookeysModule module;

  public final Provider<LibraryBookeysModel> modelProvider;

  public LibraryBookeysModule_ProvideLibraryBookeysModelFactory(LibraryBookeysModule module, Provider<LibraryBookeysModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryBookeysContract.Model get() {
    // Each call fetches the model from the provider again, because this factory stores nothing.
    return provideLibraryBookeysModel(module, modelProvider.get());
  }

  public static LibraryBookeysModule_ProvideLibraryBookeysModelFactory create(LibraryBookeysModule module, Provider<LibraryBookeysModel> modelProvider) {
    return new LibraryBookeysModule_ProvideLibraryBookeysModelFactory(module, modelProvider);
  }

  /**
   * The module only maps the concrete model to its contract type, and a null result throws
   * NullPointerException.
   */
  public static LibraryBookeysContract.Model provideLibraryBookeysModel(LibraryBookeysModule instance, LibraryBookeysModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryBookeysModel(model));
  }
}

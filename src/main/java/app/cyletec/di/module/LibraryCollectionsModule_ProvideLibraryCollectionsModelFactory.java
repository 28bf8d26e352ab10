/*
 * Binds LibraryCollectionsContract.Model for Dagger. get() takes a LibraryCollectionsModel from
 * modelProvider and passes it to the static provideLibraryCollectionsModel, which calls the module
 * and null-checks the result, so injection through the factory and direct static calls follow one
 * path.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryCollectionsContract;
import app.cyletec.mvp.model.LibraryCollectionsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryCollectionsModule_ProvideLibraryCollectionsModelFactory implements Factory<LibraryCollectionsContract.Model> {
  public final LibraryCollectionsModule module;

  /**
   * Whether this yields a new or a shared model depends on the provider given to the constructor;
   * this class only forwards its result.
   */
  public final Provider<LibraryCollectionsModel> modelProvider;

  public LibraryCollectionsModule_ProvideLibraryCollectionsModelFactory(LibraryCollectionsModule module, Provider<LibraryCollectionsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryCollectionsContract.Model get() {
    return provideLibraryCollectionsModel(module, modelProvider.get());
  }

  public static LibraryCollectionsModule_ProvideLibraryCollectionsModelFactory create(LibraryCollectionsModule module, Provider<LibraryCollectionsModel> modelProvider) {
    return new LibraryCollectionsModule_ProvideLibraryCollectionsModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static LibraryCollectionsContract.Model provideLibraryCollectionsModel(LibraryCollectionsModule instance, LibraryCollectionsModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryCollectionsModel(model));
  }
}

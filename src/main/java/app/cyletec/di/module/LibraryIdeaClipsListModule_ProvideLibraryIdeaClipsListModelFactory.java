/*
 * Supplies LibraryIdeaClipsContract.Model by asking modelProvider for a LibraryIdeaClipsModel and
 * passing it to the module's provideLibraryIdeaClipsListModel. The module decides which object is
 * returned for the contract type. The factory adds only the provider lookup before that call and a
 * null check after it.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryIdeaClipsContract;
import app.cyletec.mvp.model.LibraryIdeaClipsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListModelFactory implements Factory<LibraryIdeaClipsContract.Model> {
  public final LibraryIdeaClipsListModule module;

  // This field holds a Provider rather than a model, so nothing is created until get is called.
  public final Provider<LibraryIdeaClipsModel> modelProvider;

  public LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListModelFactory(
      LibraryIdeaClipsListModule module, Provider<LibraryIdeaClipsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryIdeaClipsContract.Model get() {
    // Each get makes a fresh call to modelProvider.get() before the module is consulted.
    return provideLibraryIdeaClipsListModel(module, modelProvider.get());
  }

  public static LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListModelFactory create(
      LibraryIdeaClipsListModule module, Provider<LibraryIdeaClipsModel> modelProvider) {
    return new LibraryIdeaClipsListModule_ProvideLibraryIdeaClipsListModelFactory(module, modelProvider);
  }

  public static LibraryIdeaClipsContract.Model provideLibraryIdeaClipsListModel(
      LibraryIdeaClipsListModule instance, LibraryIdeaClipsModel model) {
    // A null result from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryIdeaClipsListModel(model));
  }
}

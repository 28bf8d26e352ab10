/*
 * Yields LibraryNotesContract.Model by first pulling a LibraryNotesModel from modelProvider and
 * then letting the module's provideLibraryNotesListModel return the contract-typed object. The
 * static method can be called with an already built model, which skips the provider entirely.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryNotesContract;
import app.cyletec.mvp.model.LibraryNotesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryNotesListModule_ProvideLibraryNotesListModelFactory implements Factory<LibraryNotesContract.Model> {
  public final LibraryNotesListModule module;

  // The provider is read lazily, only from get, never in the constructor.
  public final Provider<LibraryNotesModel> modelProvider;

  public LibraryNotesListModule_ProvideLibraryNotesListModelFactory(LibraryNotesListModule module,
      Provider<LibraryNotesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryNotesContract.Model get() {
    // The model is requested anew on every call, so repeated get calls may or may not share a
    // model depending on the provider.
    return provideLibraryNotesListModel(module, modelProvider.get());
  }

  public static LibraryNotesListModule_ProvideLibraryNotesListModelFactory create(
      LibraryNotesListModule module, Provider<LibraryNotesModel> modelProvider) {
    return new LibraryNotesListModule_ProvideLibraryNotesListModelFactory(module, modelProvider);
  }

  public static LibraryNotesContract.Model provideLibraryNotesListModel(
      LibraryNotesListModule instance, LibraryNotesModel model) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryNotesListModel(model));
  }
}

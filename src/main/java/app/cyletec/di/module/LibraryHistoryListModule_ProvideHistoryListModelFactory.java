/*
 * Produces the LibraryHistoryListContract.Model binding in two steps: a LibraryHistoryListModel is
 * fetched from modelProvider, then the module's provideHistoryListModel converts it to the
 * contract type. The static provideHistoryListModel holds that logic, so it can also be called
 * with a module and a model directly, without going through the provider.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryHistoryListContract;
import app.cyletec.mvp.model.LibraryHistoryListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryHistoryListModule_ProvideHistoryListModelFactory implements Factory<LibraryHistoryListContract.Model> {
  public final LibraryHistoryListModule module;

  // This provider is queried once per get call, and the factory keeps no reference to the models
  // it produces.
  public final Provider<LibraryHistoryListModel> modelProvider;

  public LibraryHistoryListModule_ProvideHistoryListModelFactory(LibraryHistoryListModule module,
      Provider<LibraryHistoryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryHistoryListContract.Model get() {
    // The model is fetched first and only then handed to the module.
    return provideHistoryListModel(module, modelProvider.get());
  }

  public static LibraryHistoryListModule_ProvideHistoryListModelFactory create(
      LibraryHistoryListModule module, Provider<LibraryHistoryListModel> modelProvider) {
    return new LibraryHistoryListModule_ProvideHistoryListModelFactory(module, modelProvider);
  }

  public static LibraryHistoryListContract.Model provideHistoryListModel(
      LibraryHistoryListModule instance, LibraryHistoryListModel model) {
    // The module's result is checked for null, and a null leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryListModel(model));
  }
}

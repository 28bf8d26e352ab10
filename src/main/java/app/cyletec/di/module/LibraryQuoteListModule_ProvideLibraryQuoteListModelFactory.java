/*
 * Creates the LibraryQuotesContract.Model binding: modelProvider supplies a LibraryQuotesModel,
 * and the module's provideLibraryQuoteListModel maps it to the contract type. The module and
 * contract names differ in wording ("QuoteList" versus "Quotes"), but the factory wires exactly
 * these types.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryQuotesContract;
import app.cyletec.mvp.model.LibraryQuotesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryQuoteListModule_ProvideLibraryQuoteListModelFactory implements Factory<LibraryQuotesContract.Model> {
  public final LibraryQuoteListModule module;

  // The provider is stored unread, and a model is pulled from it only inside get.
  public final Provider<LibraryQuotesModel> modelProvider;

  public LibraryQuoteListModule_ProvideLibraryQuoteListModelFactory(LibraryQuoteListModule module,
      Provider<LibraryQuotesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryQuotesContract.Model get() {
    // The provider is consulted before the module, so the module always receives an already built
    // model.
    return provideLibraryQuoteListModel(module, modelProvider.get());
  }

  public static LibraryQuoteListModule_ProvideLibraryQuoteListModelFactory create(
      LibraryQuoteListModule module, Provider<LibraryQuotesModel> modelProvider) {
    return new LibraryQuoteListModule_ProvideLibraryQuoteListModelFactory(module, modelProvider);
  }

  public static LibraryQuotesContract.Model provideLibraryQuoteListModel(
      LibraryQuoteListModule instance, LibraryQuotesModel model) {
    // If the module returns null, a NullPointerException is raised instead.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryQuoteListModel(model));
  }
}

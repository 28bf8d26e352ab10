/*
 * Builds the LibraryHighlightsContract.Model binding in two steps. A LibraryHighlightsModel is
 * taken from modelProvider, then the module's provideHighlightsModel turns it into the contract
 * type. The provider is queried again on each get, so whether callers share one model depends on
 * how that provider is scoped.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LibraryHighlightsContract;
import app.cyletec.mvp.model.LibraryHighlightsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryHighlightsModule_ProvideHighlightsModelFactory implements Factory<LibraryHighlightsContract.Model> {
  public final LibraryHighlightsModule module;

  // This field holds the source of the concrete model rather than a model. The constructor only
  // stores it, so no model is built until get runs.
  public final Provider<LibraryHighlightsModel> modelProvider;

  public LibraryHighlightsModule_ProvideHighlightsModelFactory(LibraryHighlightsModule module,
      Provider<LibraryHighlightsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryHighlightsContract.Model get() {
    // The model is obtained before the module is called, so a failure while building the model
    // surfaces here and not inside the module.
    return provideHighlightsModel(module, modelProvider.get());
  }

  public static LibraryHighlightsModule_ProvideHighlightsModelFactory create(
      LibraryHighlightsModule module, Provider<LibraryHighlightsModel> modelProvider) {
    return new LibraryHighlightsModule_ProvideHighlightsModelFactory(module, modelProvider);
  }

  public static LibraryHighlightsContract.Model provideHighlightsModel(
      LibraryHighlightsModule instance, LibraryHighlightsModel model) {
    // A null return from the module triggers a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideHighlightsModel(model));
  }
}

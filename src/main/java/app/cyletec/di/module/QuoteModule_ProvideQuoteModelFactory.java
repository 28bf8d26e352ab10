/*
 * Binds QuoteContract.Model for Dagger by passing a QuoteModel from modelProvider through
 * QuoteModule.provideQuoteModel, with get() routed via the static helper.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.QuoteContract;
import app.cyletec.mvp.model.QuoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuoteModule_ProvideQuoteModelFactory implements Factory<QuoteContract.Model> {
  public final QuoteModule module;

  public final Provider<QuoteModel> modelProvider;

  public QuoteModule_ProvideQuoteModelFactory(QuoteModule module, Provider<QuoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuoteContract.Model get() {
    // Fetches the model anew on each call; this factory keeps no state beyond its two constructor
    // arguments.
    return provideQuoteModel(module, modelProvider.get());
  }

  public static QuoteModule_ProvideQuoteModelFactory create(QuoteModule module, Provider<QuoteModel> modelProvider) {
    return new QuoteModule_ProvideQuoteModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static QuoteContract.Model provideQuoteModel(QuoteModule instance, QuoteModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuoteModel(model));
  }
}

/*
 * Exposes the QuoteContract.View held by a QuoteModule as a Dagger Factory, through the static
 * provideQuoteView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.QuoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuoteModule_ProvideQuoteViewFactory implements Factory<QuoteContract.View> {
  public final QuoteModule module;

  public QuoteModule_ProvideQuoteViewFactory(QuoteModule module) {
    this.module = module;
  }

  @Override
  public QuoteContract.View get() {
    return provideQuoteView(module);
  }

  public static QuoteModule_ProvideQuoteViewFactory create(QuoteModule module) {
    return new QuoteModule_ProvideQuoteViewFactory(module);
  }

  /**
   * Throws NullPointerException on a null view, and each call reaches the module again.
   */
  public static QuoteContract.View provideQuoteView(QuoteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuoteView());
  }
}

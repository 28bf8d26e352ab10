/*
 * Exposes the QuizContract.View held by a QuizModule as a Dagger Factory; get() and outside
 * callers share the static provideQuizView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.QuizContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizModule_ProvideQuizViewFactory implements Factory<QuizContract.View> {
  public final QuizModule module;

  public QuizModule_ProvideQuizViewFactory(QuizModule module) {
    this.module = module;
  }

  @Override
  public QuizContract.View get() {
    return provideQuizView(module);
  }

  public static QuizModule_ProvideQuizViewFactory create(QuizModule module) {
    return new QuizModule_ProvideQuizViewFactory(module);
  }

  // A null view throws NullPointerException. There is no caching, so each call asks the module
  // again.
  public static QuizContract.View provideQuizView(QuizModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuizView());
  }
}

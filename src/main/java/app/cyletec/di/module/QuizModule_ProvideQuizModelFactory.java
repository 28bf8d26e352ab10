/*
 * Supplies QuizContract.Model by pulling a QuizModel from modelProvider and passing it to the
 * module's provideQuizModel. The shared static method applies a null check to the result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.QuizContract;
import app.cyletec.mvp.model.QuizModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuizModule_ProvideQuizModelFactory implements Factory<QuizContract.Model> {
  public final QuizModule module;

  // The provider is read only from get and never during construction.
  public final Provider<QuizModel> modelProvider;

  public QuizModule_ProvideQuizModelFactory(QuizModule module, Provider<QuizModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuizContract.Model get() {
    // The model is requested before the module runs, once per get.
    return provideQuizModel(module, modelProvider.get());
  }

  public static QuizModule_ProvideQuizModelFactory create(QuizModule module,
      Provider<QuizModel> modelProvider) {
    return new QuizModule_ProvideQuizModelFactory(module, modelProvider);
  }

  public static QuizContract.Model provideQuizModel(QuizModule instance, QuizModel model) {
    // If the module returns null, a NullPointerException is raised rather than the null being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideQuizModel(model));
  }
}

/*
 * Dagger factory for IdeaClipsContract.Model: get() draws an IdeaClipsModel from the provider and
 * passes it, with the module, to the static helper, which calls provideIdeaClipsModel and
 * null-checks the result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.IdeaClipsContract;
import app.cyletec.mvp.model.IdeaClipsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdeaClipsModule_ProvideIdeaClipsModelFactory implements Factory<IdeaClipsContract.Model> {
  public final IdeaClipsModule module;

  public final Provider<IdeaClipsModel> modelProvider;

  public IdeaClipsModule_ProvideIdeaClipsModelFactory(IdeaClipsModule module, Provider<IdeaClipsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdeaClipsContract.Model get() {
    // The provider is asked anew on each call; nothing is cached.
    return provideIdeaClipsModel(module, modelProvider.get());
  }

  public static IdeaClipsModule_ProvideIdeaClipsModelFactory create(IdeaClipsModule module, Provider<IdeaClipsModel> modelProvider) {
    return new IdeaClipsModule_ProvideIdeaClipsModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory; throws NullPointerException if the module method returns null.
   */
  public static IdeaClipsContract.Model provideIdeaClipsModel(IdeaClipsModule instance, IdeaClipsModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdeaClipsModel(model));
  }
}

/*
 * Builds MusicFragmentContract.Model by asking modelProvider for a MusicFragmentModel and passing
 * it to the module's provideMusicFragmentModel. The static method holds the logic, so code with a
 * module and model in hand can call it directly and bypass the provider.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MusicFragmentContract;
import app.cyletec.mvp.model.MusicFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicFragmentModule_ProvideMusicFragmentModelFactory implements Factory<MusicFragmentContract.Model> {
  public final MusicFragmentModule module;

  // Only the provider is stored, and a model comes from it solely within get.
  public final Provider<MusicFragmentModel> modelProvider;

  public MusicFragmentModule_ProvideMusicFragmentModelFactory(MusicFragmentModule module,
      Provider<MusicFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MusicFragmentContract.Model get() {
    // Each get requests a model first and then consults the module, so the provider's scoping
    // decides whether models are shared.
    return provideMusicFragmentModel(module, modelProvider.get());
  }

  public static MusicFragmentModule_ProvideMusicFragmentModelFactory create(
      MusicFragmentModule module, Provider<MusicFragmentModel> modelProvider) {
    return new MusicFragmentModule_ProvideMusicFragmentModelFactory(module, modelProvider);
  }

  public static MusicFragmentContract.Model provideMusicFragmentModel(
      MusicFragmentModule instance, MusicFragmentModel model) {
    // A null from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicFragmentModel(model));
  }
}

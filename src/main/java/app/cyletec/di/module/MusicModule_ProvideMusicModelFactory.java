/*
 * Produces MusicContract.Model by fetching a MusicModel from modelProvider and handing it to the
 * module's provideMusicModel. The module's return value is checked for null before anyone receives
 * it.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MusicContract;
import app.cyletec.mvp.model.MusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicModule_ProvideMusicModelFactory implements Factory<MusicContract.Model> {
  public final MusicModule module;

  // The factory holds this provider, not a model, so nothing is built until get runs.
  public final Provider<MusicModel> modelProvider;

  public MusicModule_ProvideMusicModelFactory(MusicModule module,
      Provider<MusicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MusicContract.Model get() {
    // A new provider lookup happens on every call, ahead of the module call.
    return provideMusicModel(module, modelProvider.get());
  }

  public static MusicModule_ProvideMusicModelFactory create(MusicModule module,
      Provider<MusicModel> modelProvider) {
    return new MusicModule_ProvideMusicModelFactory(module, modelProvider);
  }

  public static MusicContract.Model provideMusicModel(MusicModule instance, MusicModel model) {
    // A NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicModel(model));
  }
}

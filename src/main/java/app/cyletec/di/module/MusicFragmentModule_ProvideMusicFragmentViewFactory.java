/*
 * Gives out the MusicFragmentContract.View from the module. get delegates to the static
 * provideMusicFragmentView, which calls the module and checks for null.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MusicFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicFragmentModule_ProvideMusicFragmentViewFactory implements Factory<MusicFragmentContract.View> {
  // The final field keeps this factory bound to one module.
  public final MusicFragmentModule module;

  public MusicFragmentModule_ProvideMusicFragmentViewFactory(MusicFragmentModule module) {
    this.module = module;
  }

  @Override
  public MusicFragmentContract.View get() {
    // No value is kept between calls, so every get repeats the module call.
    return provideMusicFragmentView(module);
  }

  public static MusicFragmentModule_ProvideMusicFragmentViewFactory create(
      MusicFragmentModule module) {
    return new MusicFragmentModule_ProvideMusicFragmentViewFactory(module);
  }

  public static MusicFragmentContract.View provideMusicFragmentView(MusicFragmentModule instance) {
    // If the module returns null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicFragmentView());
  }
}

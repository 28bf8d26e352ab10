/*
 * Returns the MusicContract.View that the module yields, after a null check, on each get call.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicModule_ProvideMusicViewFactory implements Factory<MusicContract.View> {
  // This single module serves every request from this factory.
  public final MusicModule module;

  public MusicModule_ProvideMusicViewFactory(MusicModule module) {
    this.module = module;
  }

  @Override
  public MusicContract.View get() {
    return provideMusicView(module);
  }

  public static MusicModule_ProvideMusicViewFactory create(MusicModule module) {
    // Each call constructs a separate factory and caches nothing.
    return new MusicModule_ProvideMusicViewFactory(module);
  }

  public static MusicContract.View provideMusicView(MusicModule instance) {
    // A null result produces a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicView());
  }
}

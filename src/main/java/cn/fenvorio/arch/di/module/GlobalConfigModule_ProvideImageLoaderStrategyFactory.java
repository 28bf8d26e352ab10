/*
 * Supplies the image loading strategy, typed to ImageConfig, from a GlobalConfigModule. No null
 * check is applied, so when the module has no strategy, get and the static method both return
 * null.
 */
package cn.fenvorio.arch.di.module;

import androidx.annotation.Nullable;

import cn.fenvorio.arch.http.imageloader.BaseImageLoaderStrategy;
import cn.fenvorio.arch.http.imageloader.ImageConfig;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy<ImageConfig>> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideImageLoaderStrategyFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public BaseImageLoaderStrategy<ImageConfig> get() {
    // Each call asks the stored module again; nothing is kept between calls.
    return provideImageLoaderStrategy(module);
  }

  public static GlobalConfigModule_ProvideImageLoaderStrategyFactory create(
      GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideImageLoaderStrategyFactory(module);
  }

  @Nullable
  public static BaseImageLoaderStrategy<ImageConfig> provideImageLoaderStrategy(
      GlobalConfigModule instance) {
    // The module's result is returned without checkNotNullFromProvides, so null passes straight
    // through to callers.
    return instance.provideImageLoaderStrategy();
  }
}

/*
 * Supplies the GlobalHttpHandler from a GlobalConfigModule. Unlike the other factories here, the
 * result skips any null check, so a missing handler reaches the caller as null.
 */
package cn.fenvorio.arch.di.module;

import androidx.annotation.Nullable;

import cn.fenvorio.arch.http.GlobalHttpHandler;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public GlobalHttpHandler get() {
    // Callers must be ready for null, as the Nullable mark says.
    return provideGlobalHttpHandler(module);
  }

  public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  @Nullable
  public static GlobalHttpHandler provideGlobalHttpHandler(GlobalConfigModule instance) {
    // Passed through unchecked; a null from the module is returned as is.
    return instance.provideGlobalHttpHandler();
  }
}

/*
 * Supplies the RequestInterceptor.Level that sets how much HTTP logging is printed, read from a
 * GlobalConfigModule. The module passed to create is kept and asked again on every get.
 */
package cn.fenvorio.arch.di.module;

import cn.fenvorio.arch.http.log.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvidePrintHttpLogLevelFactory implements Factory<RequestInterceptor.Level> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvidePrintHttpLogLevelFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor.Level get() {
    // Nothing is cached, so the module's current value is returned on each call.
    return providePrintHttpLogLevel(module);
  }

  public static GlobalConfigModule_ProvidePrintHttpLogLevelFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvidePrintHttpLogLevelFactory(module);
  }

  public static RequestInterceptor.Level providePrintHttpLogLevel(GlobalConfigModule instance) {
    // A null level raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrintHttpLogLevel());
  }
}

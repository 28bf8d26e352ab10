/*
 * Supplies the ExecutorService configured on a GlobalConfigModule by calling the module's instance
 * method.
 */
package cn.fenvorio.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class GlobalConfigModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideExecutorServiceFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // Delegates to the stored module each time, so whether the same executor comes back depends on
    // GlobalConfigModule.
    return provideExecutorService(module);
  }

  public static GlobalConfigModule_ProvideExecutorServiceFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideExecutorServiceFactory(module);
  }

  public static ExecutorService provideExecutorService(GlobalConfigModule instance) {
    // A null executor raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutorService());
  }
}

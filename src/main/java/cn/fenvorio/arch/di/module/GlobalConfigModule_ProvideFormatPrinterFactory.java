/*
 * Supplies the FormatPrinter held by a GlobalConfigModule by calling that module's instance
 * method.
 */
package cn.fenvorio.arch.di.module;

import cn.fenvorio.arch.http.log.FormatPrinter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideFormatPrinterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public FormatPrinter get() {
    // The module given to create is reused for every call; nothing is cached here.
    return provideFormatPrinter(module);
  }

  public static GlobalConfigModule_ProvideFormatPrinterFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideFormatPrinterFactory(module);
  }

  public static FormatPrinter provideFormatPrinter(GlobalConfigModule instance) {
    // checkNotNullFromProvides makes a null printer fail with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFormatPrinter());
  }
}

/*
 * Supplies the ResponseErrorListener configured on a GlobalConfigModule. The listener type matches
 * the one ClientModule_ProRxErrorHandlerFactory takes to build its RxErrorHandler.
 */
package cn.fenvorio.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule_ProvideResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideResponseErrorListenerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    // The stored module is asked again on every get.
    return provideResponseErrorListener(module);
  }

  public static GlobalConfigModule_ProvideResponseErrorListenerFactory create(
      GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideResponseErrorListenerFactory(module);
  }

  public static ResponseErrorListener provideResponseErrorListener(GlobalConfigModule instance) {
    // A null listener becomes a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseErrorListener());
  }
}

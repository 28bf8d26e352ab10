/*
 * Creates an RxErrorHandler by combining the application with a ResponseErrorListener and handing
 * both to the static ClientModule.proRxErrorHandler. get pulls both values from their providers,
 * while the static method serves callers that already hold them.
 */
package cn.fenvorio.arch.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ClientModule_ProRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  /**
   * Read on every get call and passed as the first argument.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Read on every get call and passed as the listener argument.
   */
  public final Provider<ResponseErrorListener> listenerProvider;

  public ClientModule_ProRxErrorHandlerFactory(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    // No handler is stored between calls, so each get builds through ClientModule again.
    return proRxErrorHandler(applicationProvider.get(), listenerProvider.get());
  }

  public static ClientModule_ProRxErrorHandlerFactory create(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    return new ClientModule_ProRxErrorHandlerFactory(applicationProvider, listenerProvider);
  }

  public static RxErrorHandler proRxErrorHandler(Application application,
      ResponseErrorListener listener) {
    // A null handler from ClientModule turns into a NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(ClientModule.proRxErrorHandler(application, listener));
  }
}

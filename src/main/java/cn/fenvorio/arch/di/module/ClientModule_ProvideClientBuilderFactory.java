/*
 * Hands out the OkHttpClient.Builder from the static ClientModule.provideClientBuilder and rejects
 * null. Having no fields, the factory is shared as one instance held in InstanceHolder.
 */
package cn.fenvorio.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder();
  }

  public static ClientModule_ProvideClientBuilderFactory create() {
    // Always the same instance; the holder class is initialised only when first used.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideClientBuilder() {
    // Each call reaches ClientModule afresh.
    return Preconditions.checkNotNullFromProvides(ClientModule.provideClientBuilder());
  }

  public static final class InstanceHolder {
    public static final ClientModule_ProvideClientBuilderFactory INSTANCE = new ClientModule_ProvideClientBuilderFactory();
  }
}

/*
 * Hands out the Retrofit.Builder from the static ClientModule.provideRetrofitBuilder and rejects
 * null. With no fields, one shared instance from InstanceHolder serves all callers.
 */
package cn.fenvorio.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder();
  }

  public static ClientModule_ProvideRetrofitBuilderFactory create() {
    // create never allocates; the same holder instance comes back every time.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit.Builder provideRetrofitBuilder() {
    // Each call reaches ClientModule afresh.
    return Preconditions.checkNotNullFromProvides(ClientModule.provideRetrofitBuilder());
  }

  public static final class InstanceHolder {
    public static final ClientModule_ProvideRetrofitBuilderFactory INSTANCE = new ClientModule_ProvideRetrofitBuilderFactory();
  }
}

/*
 * Exposes the base HttpUrl configured on a GlobalConfigModule. The module passed to create is kept
 * for the factory's lifetime.
 */
package cn.fenvorio.arch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class GlobalConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideBaseUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    // Every get asks that same module again instead of caching the URL.
    return provideBaseUrl(module);
  }

  public static GlobalConfigModule_ProvideBaseUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(GlobalConfigModule instance) {
    // A null URL raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}

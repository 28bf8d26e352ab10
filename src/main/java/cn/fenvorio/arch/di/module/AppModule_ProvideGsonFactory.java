/*
 * Builds a Gson from the application and a GsonConfiguration, fetched from the two providers, and
 * passes them to the static AppModule.provideGson. The providers are read anew on each get call,
 * so every call builds through AppModule again.
 */
package cn.fenvorio.arch.di.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppModule.GsonConfiguration> configurationProvider;

  public AppModule_ProvideGsonFactory(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Gson get() {
    // Arguments are evaluated left to right, so the application provider is read before the
    // configuration provider.
    return provideGson(applicationProvider.get(), configurationProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> configurationProvider) {
    return new AppModule_ProvideGsonFactory(applicationProvider, configurationProvider);
  }

  public static Gson provideGson(Application application, AppModule.GsonConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException rather than letting a null Gson reach
    // callers.
    return Preconditions.checkNotNullFromProvides(AppModule.provideGson(application, configuration));
  }
}

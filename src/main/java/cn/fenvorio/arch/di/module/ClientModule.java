/*
 * Provides the app's single OkHttpClient, Retrofit and RxErrorHandler to Dagger, building the
 * stack from the bottom up. The builders come first, then the client, then a Retrofit instance
 * that takes that client together with the base URL and Gson provided elsewhere. Each optional
 * configuration hook runs on the same builder after the framework's own settings, so app code sees
 * those settings and can replace them. The nested interfaces are the hooks that a ConfigModule
 * hands in through GlobalConfigModule.
 */
package cn.fenvorio.arch.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import cn.fenvorio.arch.http.GlobalHttpHandler;
import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the network stack: OkHttp client, Retrofit, and the error handler. */
@Module
public abstract class ClientModule {
    /**
     * Connect and read timeouts, in seconds. The OkhttpConfiguration hook runs after they are set,
     * so it can replace them.
     */
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                    Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // Base URL and client are set before the hook, so configRetrofit can read or replace them.
        builder.baseUrl(httpUrl).client(client);
        if (configuration != null) configuration.configRetrofit(application, builder);
        // Added after the hook. Retrofit tries factories in the order they were added, so any call
        // adapter or converter the hook adds takes precedence over these two.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    @Singleton
    @Provides
    public static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                      OkHttpClient.Builder builder, Interceptor intercept,
                                      @Nullable GlobalHttpHandler handler, ExecutorService executorService) {
        // The injected interceptor is added as a network interceptor, so it sees each request as
        // it is actually sent, including redirects and retries.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept);
        if (handler != null) {
            // This application interceptor lets the GlobalHttpHandler replace each request before
            // the request goes down the chain. It is left out when no handler is configured.
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        // OkHttp's async calls run on the shared ExecutorService from GlobalConfigModule rather
        // than on a pool of its own.
        builder.dispatcher(new Dispatcher(executorService));
        if (configuration != null) configuration.configOkhttp(application, builder);
        return builder.build();
    }

    @Singleton
    @Provides
    static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    static OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    static RxErrorHandler proRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}

/*
 * Creates Retrofit service proxies on demand and caches them by class name, so every caller gets
 * the same instance for a given interface.
 */
package cn.fenvorio.arch.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/** Creates each Retrofit service once, on first request, and keeps it. */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    /**
     * A Provider, so the Retrofit singleton, and with it the OkHttp client, is only built when the
     * first service is requested.
     */
    private final Provider<Retrofit> mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Provider<Retrofit> retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // Keyed by the canonical name, for example com.example.ApiService. The method is
        // synchronized, so two threads asking for the same service cannot both create and store
        // one.
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }
}

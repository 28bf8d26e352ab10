package cn.fenvorio.arch.integration;

import androidx.annotation.NonNull;

/** Hands out the app's Retrofit service interfaces. */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}

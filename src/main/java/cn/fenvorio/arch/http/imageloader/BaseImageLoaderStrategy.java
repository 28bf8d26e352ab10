package cn.fenvorio.arch.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

/** How ImageLoader loads images; the app picks one in its ConfigModule. */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@NonNull Context ctx, @NonNull T config);
}

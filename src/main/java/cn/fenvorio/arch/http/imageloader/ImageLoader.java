/*
 * Turns a URL, a target view and optional placeholder and error drawables into an ImageConfig,
 * then passes it to the injected strategy. Every overload ends in the five-argument form, which
 * throws when no strategy was configured.
 */
package cn.fenvorio.arch.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Loads images through the strategy set in GlobalConfigModule. */
@Singleton
public final class ImageLoader {
    @Nullable
    private final BaseImageLoaderStrategy<ImageConfig> mStrategy;

    @Inject
    public ImageLoader(@Nullable BaseImageLoaderStrategy<ImageConfig> strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, @Nullable String url, ImageView imageView) {
        // Passing 0 for both means no placeholder and no error image, because
        // GlideImageLoaderStrategy skips zero ids.
        loadImage(context, url, imageView, 0, 0);
    }

    public void loadImage(Context context, @Nullable String url, ImageView imageView, int placeholder) {
        // The single id serves as both the placeholder and the error image.
        loadImage(context, url, imageView, placeholder, placeholder);
    }

    public void loadImage(Context context, @Nullable String url, ImageView imageView, int placeholder, int errorPic) {
        // The strategy can be null because GlobalConfigModule may provide null; this check puts
        // off the failure until the first load.
        if (mStrategy == null) throw new IllegalStateException("Please set an image loader strategy in GlobalConfigModule");
        mStrategy.loadImage(context, new ImageConfig(url, imageView, placeholder, errorPic));
    }
}

/*
 * Builds a Glide request from an ImageConfig and starts loading it into the target view.
 */
package cn.fenvorio.arch.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;

import cn.fenvorio.arch.http.imageloader.BaseImageLoaderStrategy;
import cn.fenvorio.arch.http.imageloader.ImageConfig;

/** Loads images with Glide. */
public class GlideImageLoaderStrategy<T extends ImageConfig> implements BaseImageLoaderStrategy<T> {
    @Override
    public void loadImage(@NonNull Context ctx, @NonNull T config) {
        RequestBuilder<Drawable> request = GlideTodev.with(ctx).load(config.getUrl());
        // Zero means no resource, so the placeholder and error image are set only for non-zero
        // ids. For example, ImageLoader's three-argument call passes 0 and 0, so neither is set.
        if (config.getPlaceholder() != 0) request = request.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0) request = request.error(config.getErrorPic());
        request.into(config.getImageView());
    }
}

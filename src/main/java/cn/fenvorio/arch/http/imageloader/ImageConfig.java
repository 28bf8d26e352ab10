package cn.fenvorio.arch.http.imageloader;

import android.widget.ImageView;

/** One image request: where from, into which view, and what shows while loading or on failure. */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public ImageConfig(String url, ImageView imageView, int placeholder, int errorPic) {
        this.url = url;
        this.imageView = imageView;
        this.placeholder = placeholder;
        this.errorPic = errorPic;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}

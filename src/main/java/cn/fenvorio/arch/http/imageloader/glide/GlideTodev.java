/*
 * Static pass-throughs to Glide.with, one for each kind of owner. Glide ties the returned
 * RequestManager to that owner's lifecycle, so requests pause and are cleared along with it; an
 * application context gives the app-wide manager.
 */
package cn.fenvorio.arch.http.imageloader.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's entry to Glide: a request manager bound to the lifecycle of what it is given. */
public final class GlideTodev {
    /**
     * Cannot be instantiated; only the static methods are meant to be used.
     */
    private GlideTodev() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}

/*
 * Static helpers. Two of them resolve the app's Dagger AppComponent, and through it the
 * ImageLoader, from any Context by going through the application object. The rest read the screen
 * size, convert units, show toasts and raise the soft keyboard. Screen size and dp conversion use
 * system resources, while sp conversion uses the given context.
 */
package cn.fenvorio.arch.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvorio.arch.base.App;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.http.imageloader.ImageLoader;

/** Reaches the AppComponent from any context, plus small screen, text and keyboard helpers. */
public final class DevFastUtils {
    private DevFastUtils() {
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context application = context.getApplicationContext();
        // Any Context works, because it is reduced to the application first. The application class
        // must implement App; otherwise this throws, naming the class.
        if (!(application instanceof App)) {
            throw new IllegalStateException(application.getClass().getName() + " does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    @NonNull
    public static ImageLoader obtainImageLoaderFromContext(@NonNull Context context) {
        return obtainAppComponentFromContext(context).imageLoader();
    }

    public static int getScreenWidth() {
        // Uses system resources, so no context is needed; the value is in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(int dpValue) {
        // Adds 0.5 and then truncates, which rounds positive values to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(@NonNull Context context, float spValue) {
        // scaledDensity includes the user's font scale. For example, 14 sp at a scaledDensity of
        // 3.0 gives 42 + 0.5, truncated to 42 px.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void makeText(@NonNull Context context, @Nullable String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showSoftInputFromWindow(@NonNull View view) {
        // The view must be focusable and hold focus before the input method will show the keyboard
        // for it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request, and the system may decline it, for example when a
        // hardware keyboard is attached.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}

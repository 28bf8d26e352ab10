/*
 * Static helpers that each read one device or app fact from a Context: network connectivity,
 * status bar height from the platform dimen resource, screen width, and the installed version code
 * and name; one more hides the soft keyboard. Lookups that can miss return false, 0 or an empty
 * string instead of throwing. These cases are a missing system service, no resource id, a package
 * that isn't found and a null version name.
 */
package cn.fenvorio.arch.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

/** Device facts: network, status bar, screen, installed version; and hiding the keyboard. */
public final class DeviceUtils {
    /**
     * Static-only; never instantiated.
     */
    private DeviceUtils() {
    }

    @SuppressWarnings("deprecation")
    public static boolean hasInternet(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both end in false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        // getIdentifier returns 0 when the resource is absent, which the next line turns into 0
        // px.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Hands the status bar's height to the callback. */
    public static void getStatusBarHeight(@NonNull Context context, @NonNull kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback) {
        // Runs the callback at once on the calling thread.
        callback.invoke(getStatusBarHeight(context));
    }

    public static float getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(@NonNull Context context) {
        try {
            // Flags 0: only the basic package info is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @NonNull
    public static String getVersionName(@NonNull Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideSoftKeyboard(@NonNull Context context, @NonNull View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

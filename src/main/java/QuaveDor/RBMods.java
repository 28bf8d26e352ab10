/*
 * Loads the native library once at class initialization and exposes a native hook that binds
 * natives to a class by index.
 */
package QuaveDor;

public class RBMods {
    static {
        System.loadLibrary("FuckLeechers");
    }

    public static native void registerNativesForClass(int index, Class<?> clazz);
}

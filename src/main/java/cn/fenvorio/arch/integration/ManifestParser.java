/*
 * Reads the application's manifest meta-data and instantiates, through its no-argument
 * constructor, every class whose meta-data value equals "ConfigModule". An app with no meta-data
 * gets an empty list, and any failure is rethrown unchecked with the cause attached.
 */
package cn.fenvorio.arch.integration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Finds the ConfigModule classes named in the manifest's application meta-data. */
public final class ManifestParser {
    private static final String MODULE_VALUE = "ConfigModule";

    private ManifestParser() {
    }

    public static List<ConfigModule> parse(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // The key is the class name and the value is the marker; entries with any
                    // other value are ignored.
                    if (MODULE_VALUE.equals(metaData.get(key))) {
                        // The class needs an accessible no-argument constructor, and a class that
                        // does not implement ConfigModule fails the cast.
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            // A missing package, unknown class, reflection error or failed cast all surface as one
            // unchecked exception, so a misnamed module fails at parse time.
            throw new RuntimeException("Unable to load ConfigModule from the manifest", e);
        }
        return modules;
    }
}

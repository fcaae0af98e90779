/*
 * Singleton that tells whether any accessibility service of this app is enabled and opens the
 * system accessibility settings.
 */
package com.ixbenex.xlistcancel.AsSDK;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class AsSDK {

    private static final AsSDK ourInstance = new AsSDK();

    public static AsSDK getInstance() {
        return ourInstance;
    }

    public boolean checkAs(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting lists component names joined by colons, or is null; "package/" matches any
        // service of this package.
        return services != null && services.contains(context.getPackageName() + "/");
    }

    public void openAs(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // NEW_TASK lets callers pass a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

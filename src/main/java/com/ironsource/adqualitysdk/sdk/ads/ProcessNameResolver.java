/*
 * Returns the process name from Application.getProcessName on API 28 and later; on older devices,
 * or when that returns null, returns the package name.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/** The name of the app process that the SDK runs in. */
final class ProcessNameResolver {
    private ProcessNameResolver() {
    }

    static String resolve(Context context) {
        // Application.getProcessName exists only from API 28 (P), so older devices skip the call.
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return name != null ? name : context.getPackageName();
    }
}

// Stand-in for the XXPermissions library (com.hjq.permissions): checks runtime permissions and asks the
// system for the missing ones; granted ones are reported at once, missing ones as denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike XXPermissions, which waits for the user's answer, request reports the missing permissions
 * as denied (never false) at once, while the system dialog may still be open.
 */
public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) granted.add(name);
            else denied.add(name);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity != null) ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1025);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, false);
    }

    /**
     * The permissions list is ignored: this always opens the app-details page, where the library
     * picks a page suited to the permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

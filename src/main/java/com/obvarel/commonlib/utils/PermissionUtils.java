/*
 * Checks runtime permissions for photo selection, camera and file access, either only reporting
 * the result or also asking the user for what is missing. Each check* method passes a permission
 * array and a request code to checkPermissions, which collects the denied permissions, calls
 * Activity.requestPermissions if there are any, and returns false. The user's answer arrives later
 * in the activity's onRequestPermissionsResult with that request code, so the caller must continue
 * from there. onlyCheckPermissions runs the same scan without asking. Below API 23 every check
 * returns true, since permissions are granted at install.
 */
package com.obvarel.commonlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * A request code comes back with the permission results and tells the activity which check
     * opened the dialog.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 100;
    public static final int REQUEST_CODE_CAMERA = 101;
    public static final int REQUEST_CODE_WRITE_FILE = 102;
    public static final int REQUEST_CODE_READ_FILE = 103;
    public static final int REQUEST_CODE_CROSS_CONFIRM = 104;
    public static final int REQUEST_CODE_CROSS_RECHARGE = 105;
    public static final int REQUEST_CODE_CROSS_AD = 106;

    /**
     * This array is shared by the write-file and select-photo checks, so both ask for read and
     * write access.
     */
    public static final String[]
            SELECT_PHOTO_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[]
            CAMERA_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Holds read access only; checkReadFilePermission and checkReadPermission both use it.
     */
    public static final String[] SAVE_VIDEO_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE};

    public static boolean checkReadFilePermission(Activity activity) {
        return checkPermissions(activity, SAVE_VIDEO_PERMISSION, REQUEST_CODE_READ_FILE);
    }

    public static boolean checkWriteFilePermission(Activity activity) {
        return checkPermissions(activity, SELECT_PHOTO_PERMISSIONS, REQUEST_CODE_WRITE_FILE);
    }

    public static boolean checkSelectPhotoPermission(Activity activity) {
        return checkPermissions(activity, SELECT_PHOTO_PERMISSIONS, REQUEST_CODE_SELECT_PHOTO);
    }

    public static boolean checkCameraPermission(Activity activity) {
        return checkPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA);
    }

    private static boolean checkPermissions(Activity activity, String[] permissions, int requestCode) {
        List<String> toApplyList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toApplyList = new ArrayList<>();
            for (String perm : permissions) {
                // Only denied permissions are collected, so the dialog asks just for those, in the
                // array's order.
                if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(activity, perm)) {
                    toApplyList.add(perm);
                }
            }
            if (toApplyList.isEmpty()) {
                return true;
            } else {
                String[] tmpList = new String[toApplyList.size()];
                // The request is asynchronous, so false here means "asked, answer pending", not a
                // refusal.
                activity.requestPermissions(toApplyList.toArray(tmpList), requestCode);
                return false;
            }
        } else {
            return true;
        }
    }

    //只进行权限判断,不进行授权
    public static boolean checkWritePermission(Activity activity) {
        return onlyCheckPermissions(activity, SELECT_PHOTO_PERMISSIONS);
    }

    //只进行权限判断,不进行授权
    public static boolean checkReadPermission(Activity activity) {
        return onlyCheckPermissions(activity, SAVE_VIDEO_PERMISSION);
    }

    /**
     * Uses the same scan as checkPermissions but never opens a dialog; true means every listed
     * permission is already granted.
     */
    public static boolean onlyCheckPermissions(Activity activity, String[] permissions) {
        List<String> toApplyList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toApplyList = new ArrayList<>();
            for (String perm : permissions) {
                if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(activity, perm)) {
                    toApplyList.add(perm);
                }
            }
            if (toApplyList.isEmpty()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

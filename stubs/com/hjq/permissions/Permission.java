// Stand-in for the XXPermissions library (com.hjq.permissions): the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}

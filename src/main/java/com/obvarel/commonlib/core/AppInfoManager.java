/*
 * Lazily caches the app's version code and version name in one shared instance. Each value is read
 * from AppUtils with the BaseApplication instance on first request and then reused.
 */
package com.obvarel.commonlib.core;

import android.text.TextUtils;

import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.utils.AppUtils;

public class AppInfoManager {

    public static AppInfoManager getInstance() {
        return ClassLoader.instance;
    }

    private AppInfoManager() {

    }

    /**
     * Holder class: the instance is created when this nested class is first initialized, on the
     * first getInstance call.
     */
    private static class ClassLoader {
        private static final AppInfoManager instance = new AppInfoManager();
    }

    /*** 设备宽度 */
    private int mDeviceWidth;
    /*** 设备高度 */
    private int mDeviceHeight;

    /*** app 的版本号 */
    private int mAppVersion;
    /*** app的版本Name */
    private String mAppVersionName;

    /**
     * 获取版本号
     */
    public int getAppVersion() {
        // Zero means not yet loaded, so a real version code of 0 would be re-read on every call.
        if (mAppVersion == 0) {
            mAppVersion = AppUtils.getVersionCode(BaseApplication.getInstance());
        }

        return mAppVersion;
    }

    /**
     * 获取VersionName
     */
    public String getAppVersionName() {
        if (TextUtils.isEmpty(mAppVersionName)) {
            mAppVersionName = AppUtils.getVersionName(BaseApplication.getInstance());
        }

        return mAppVersionName;
    }

}

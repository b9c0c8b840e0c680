/*
 * Application base that stores itself as a static singleton and installs MultiDex when attached.
 * In onCreate it creates a main-looper handler, sets log debugging from the subclass, opens MMKV
 * and only then calls the subclass init, so init can use getMMKV. Lifecycle callbacks count
 * started activities to report foreground and background entry, and keep a weak reference to the
 * resumed activity.
 */
package com.obvarel.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.obvarel.commonlib.utils.LogUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public abstract class BaseApplication extends Application {

    private Handler mMainHandler;
    private MMKV mmkv;
    private static BaseApplication sInstance;
    private int mActivityCount = 0;

    private WeakReference<Activity> mCurrentActivityReference;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set in attachBaseContext rather than onCreate, so getInstance already works for code
        // that runs during onCreate.
        sInstance = this;
        //初始化分包
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMainHandler = new Handler(getMainLooper());
        LogUtils.setDebug(getDebug());
        // MMKV must be initialized before defaultMMKV is requested. The returned storage root is
        // only logged.
        String rootDir = MMKV.initialize(this);
        LogUtils.logD("BaseApplication", "onCreate rootDir=" + rootDir);
        mmkv = MMKV.defaultMMKV();
        init();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts activities started but not yet stopped. For example, A starts (1,
                // foreground), B starts (2), A stops (1), then B stops (0, background). A switch
                // between activities never hits 0, because the new one starts before the old one
                // stops.
                mActivityCount++;
                if (mActivityCount == 1) {
                    entryForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivityReference = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared on pause, so getCurrentActivity returns null between one activity's
                // pause and the next resume.
                mCurrentActivityReference.clear();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
                if (mActivityCount == 0) {
                    entryBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    protected abstract void init();

    protected abstract boolean getDebug();

    public abstract Class<? extends BaseActivity> getHomeClass();

    public Handler getMainHandler() {
        return mMainHandler;
    }

    public String getFileProvider() {
        // Builds the FileProvider authority from the package name, for example "com.x" gives
        // "com.x.fileProvider".
        return getPackageName() + ".fileProvider";
    }

    public MMKV getMMKV() {
        return mmkv;
    }

    public Activity getCurrentActivity() {
        if (mCurrentActivityReference == null) {
            return null;
        }
        return mCurrentActivityReference.get();
    }

    /**
     * Empty hooks that subclasses override. They run on the first start after the count was 0, and
     * on the stop that brings it back to 0.
     */
    public void entryForeground(Activity activity) {

    }

    public void entryBackground(Activity activity) {

    }
}

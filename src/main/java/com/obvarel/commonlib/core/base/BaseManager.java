/*
 * Keeps strong listeners in listenerList and weak ones in weakReferenceList, and fans a message
 * out to both through a NotifyMessageHelp callback. addLifecycleListener adds a weak listener and
 * drops it on destroy, or on pause of a finishing Activity. notifyMessage calls listeners on the
 * caller's thread, while postNotifyMessage posts each call to the application's main Handler. Only
 * the weak list is guarded by a lock.
 */
package com.obvarel.commonlib.core.base;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obvarel.commonlib.base.BaseApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseManager<T> {

    /**
     * Weak entries let listeners be collected without explicit removal; cleared entries stay in
     * the list and are skipped when read.
     */
    private final List<WeakReference<T>> weakReferenceList = new ArrayList<>();
    /**
     * Listeners here stay reachable until removeListener is called; cleanAllListener does not
     * touch this list.
     */
    private final List<T> listenerList = new ArrayList<>();

    public void addListener(T listener) {
        if (listener == null) {
            return;
        }

        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    public void removeListener(T listener) {
        if (listener == null) {
            return;
        }

        listenerList.remove(listener);
    }

    //添加弱引用listener
    public void addWeakReferenceListener(T listener) {
        if (listener == null) {
            return;
        }

        synchronized (weakReferenceList) {

            // Compares referents with equals and skips cleared references, so a still-reachable
            // listener is not added twice.
            if (!contains(listener)) {
                WeakReference<T> weakReference = new WeakReference<>(listener);
                weakReferenceList.add(weakReference);
            }
        }
    }

    //添加生命周期弱引用listener
    public void addLifecycleListener(LifecycleOwner lifecycleOwner, T listener) {

        // The listener is added even when lifecycleOwner is null, and then it stays until it is
        // removed by hand.
        addWeakReferenceListener(listener);
        if (lifecycleOwner == null) {
            return;
        }

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // A finishing Activity is removed at ON_PAUSE, before ON_DESTROY, so it gets no
                // messages while it closes.
                boolean isRemoveWR = Lifecycle.Event.ON_DESTROY.equals(event) || (
                        (lifecycleOwner instanceof Activity)
                                && Lifecycle.Event.ON_PAUSE.equals(event)
                                && ((Activity) lifecycleOwner).isFinishing()
                );

                if (isRemoveWR) {
                    removeWeakReferenceListener(listener);
                    // Also unregisters this observer so it does not react to later events.
                    lifecycle.removeObserver(this);
                }
            }
        });
    }

    //删除弱引用监听器
    public void removeWeakReferenceListener(T listener) {
        if (listener == null) {
            return;
        }

        synchronized (weakReferenceList) {
            for (int i = 0; i < weakReferenceList.size(); i++) {
                WeakReference<T> weakReference = weakReferenceList.get(i);
                T t = weakReference.get();
                if (t == null) {
                    continue;
                }

                if (t.equals(listener)) {
                    // Removes only the first match and returns at once, so shifted indices are
                    // never read.
                    weakReferenceList.remove(i);
                    return;
                }
            }
        }
    }

    //清除所有弱引用监听者
    public void cleanAllListener() {

        synchronized (weakReferenceList) {
            weakReferenceList.clear();
        }
    }

    private boolean contains(T listener) {

        if (listener == null) {
            return false;
        }

        synchronized (weakReferenceList) {
            for (WeakReference<T> weakReference : weakReferenceList) {
                T t = weakReference.get();
                if (t == null) {
                    continue;
                }

                if (t.equals(listener)) {
                    return true;
                }
            }
        }

        return false;
    }

    public void notifyMessage(NotifyMessageHelp<T> helpListener) {

        for (T t : listenerList) {
            helpListener.notifyMessage(t);
        }

        // Callbacks run on a copy taken under the lock, so they can add or remove weak listeners
        // while the loop runs.
        List<WeakReference<T>> snapshot;
        synchronized (weakReferenceList) {
            snapshot = new ArrayList<>(weakReferenceList);
        }

        for (WeakReference<T> weakReference : snapshot) {
            T t = weakReference.get();
            if (t == null) {
                continue;
            }

            helpListener.notifyMessage(t);
        }
    }

    public void postNotifyMessage(NotifyMessageHelp<T> helpListener) {

        for (T t : listenerList) {
            try {
                // Failures to get or post to the main handler are caught per listener, so the
                // remaining listeners are still posted.
                BaseApplication.getInstance().getMainHandler().post(() -> helpListener.notifyMessage(t));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only the posting happens under the lock; the callbacks run later on the main thread,
        // outside it.
        synchronized (weakReferenceList) {
            for (WeakReference<T> weakReference : weakReferenceList) {
                T t = weakReference.get();
                if (t == null) {
                    continue;
                }

                try {
                    BaseApplication.getInstance().getMainHandler().post(() -> helpListener.notifyMessage(t));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface NotifyMessageHelp<T> {
        void notifyMessage(T t);
    }
}

/*
 * Fetches the version-check result for an app type and publishes it through two LiveData holders
 * supplied by the owner. appVersion builds the IMainService call, runs it on an IO thread and
 * handles the response on the main thread. A response whose isOk() is true goes to mData, while a
 * non-ok response or a failure of the call becomes an ErrorMode on mErrorData.
 */
package com.pelreria.merchant.core;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.VersionCheckRespBean;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * AppVersionRepository
 */
public class AppVersionRepository extends BaseRepository<VersionCheckRespBean> {
    /**
     * Both holders come from the caller, so whoever observes them receives what appVersion posts.
     */
    public AppVersionRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<VersionCheckRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * Returns at once; the outcome arrives later through mData or mErrorData, never as a return
     * value.
     */
    public void appVersion(int appType) {
        RequestManager.getInstance().get(IMainService.class)
                .appVersion(appType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionCheckRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged and not kept, so nothing in this class
                        // cancels the request.
                        LogUtils.logD("AppVersionRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(VersionCheckRespBean result) {
                        LogUtils.logD("AppVersionRepository", "login onNext result=" + result);
                        // A reply that arrives but fails isOk() is routed to the error holder with
                        // the server's own message.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures of the call itself skip onNext, and their user-facing text
                        // comes from NetworkUtils.getNetworkTips.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("AppVersionRepository", "login onComplete");
                    }
                });
    }
}

/*
 * Requests the market list for a city and a position from the main HTTP service and sends the
 * reply to two caller-supplied LiveData holders. A reply whose isOk check passes goes to the data
 * holder. A failed check, or a transport error, becomes an ErrorMode in the error holder. The call
 * runs on the io scheduler, and its callbacks run on the Android main thread.
 */
package com.pelreria.merchant.core.acceptorders;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.MarkeListRespBean;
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
 * Description： 获取市场列表
 */
public class MarketListRepository extends BaseRepository<MarkeListRespBean> {

    /**
     * Both holders are supplied by MarkeListViewModule, which exposes them to the UI.
     */
    public MarketListRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<MarkeListRespBean> mData) {
       super(mErrorData, mData);
    }

    /**
     * cityId, lng and lat are passed to the service exactly as received; no range check is made
     * here, so any bounds are left to the server.
     */
    public void marketList(int cityId, float lng, float lat) {
        RequestManager.getInstance().get(IMainService.class)
                .marketList(cityId, lng, lat)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarkeListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("MarketListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull MarkeListRespBean result) {
                        LogUtils.logD("MarketListRepository", "login onNext result=" + result);
                        // Only replies whose isOk check passes reach the data holder; for the
                        // rest, the server's message becomes the ErrorMode text.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures with no parsed reply, such as a lost connection, arrive here
                        // and are turned into a tip text by NetworkUtils.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("MarketListRepository", "login onComplete");
                    }
                });
    }
}

/*
 * Fetches operating statistics for a date through IMainService and reports the result into
 * LiveData owned by the view module. The request runs on an IO thread and the callbacks run on the
 * main thread. A response flagged OK goes into mData. Any other response, or a failed request,
 * becomes an ErrorMode in mErrorData. Every call to operate sends a new request, and earlier
 * requests are left running.
 */
package com.pelreria.merchant.core.home;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.OperateRespBean;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StatisticsOperateRepository extends BaseRepository<OperateRespBean> {
    public StatisticsOperateRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<OperateRespBean> data) {
        super(errorData, data);
    }

    public void operate(String date) {
        // The Observable is cold, so no request is made until it is subscribed.
        Observable<OperateRespBean> observable = RequestManager.getInstance()
                .get(IMainService.class)
                .operate(date);

        // The HTTP call runs on the IO scheduler, and results are delivered on the main thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OperateRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("StatisticsOperateRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(OperateRespBean resp) {
                        LogUtils.logD("StatisticsOperateRepository", "login onNext result=" + resp);
                        // A delivered response can still be a server-side failure, so isOk chooses
                        // between the data and error LiveData.
                        if (resp.isOk()) {
                            mData.postValue(resp);
                        } else {
                            // For a failure, only the server's message reaches observers.
                            mErrorData.postValue(ErrorMode.buildErrorMode(resp.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A network or parsing error skips onNext, so it is turned into a tip
                        // built from the exception and posted as an error.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("StatisticsOperateRepository", "login onComplete");
                    }
                });
    }
}

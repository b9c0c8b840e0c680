/*
 * Loads the car series for a model id and reports them through the error and data LiveData handed
 * to the constructor. It reuses CarBrandRespBean as its response type, like the brand and model
 * lookups. The service call is subscribed on the io scheduler and observed on the main thread. Ok
 * responses become data, while non-ok responses and stream errors become an ErrorMode.
 */
package com.pelreria.merchant.core.vehicle;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.CarBrandRespBean;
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

public class CarSeriesRepository extends BaseRepository<CarBrandRespBean> {
    private static final String TAG = "CarSeriesRepository";

    public CarSeriesRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CarBrandRespBean> data) {
        super(errorData, data);
    }

    /**
     * Each call issues a new request. If two are in flight, whichever finishes last decides the
     * value observers end up with.
     */
    public void carSeries(String modelId){
        RequestManager.getInstance().get(IMainService.class)
                .carSeries(modelId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarBrandRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD(TAG, "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(CarBrandRespBean result) {
                        LogUtils.logD(TAG, "login onNext result=" + result);
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // NetworkUtils.getNetworkTips turns the throwable into the text carried by
                        // the ErrorMode, after the stack trace has been printed.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD(TAG, "login onComplete");
                    }
                });
    }
}

/*
 * Loads the car models under a brand and reports them through the error and data LiveData given to
 * the constructor. The response type is CarBrandRespBean, the same one used for brands and series,
 * so all three lookups share one response shape. The request runs on the io scheduler and results
 * are observed on the main thread. Ok responses go to the data holder, and everything else becomes
 * an ErrorMode.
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

public class CarModelRepository extends BaseRepository<CarBrandRespBean> {
    private static final String TAG = "CarModelRepository";

    public CarModelRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CarBrandRespBean> data) {
        super(errorData, data);
    }

    /**
     * brandId is passed to IMainService.carModel unchanged. A null or empty id is not checked here
     * and is left to the service.
     */
    public void carModel(String brandId){
        RequestManager.getInstance().get(IMainService.class)
                .carModel(brandId)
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
                        // Only a response whose isOk() is true is published as data. The other
                        // branch reports the response's message instead.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD(TAG, "login onComplete");
                    }
                });
    }
}

/*
 * Loads car brand data for a given id and reports it through the error and data LiveData passed to
 * the constructor. The IMainService call is made on an io thread, and its callbacks are delivered
 * on the main thread. Success is decided by isOk() on the response. Ok responses are posted as
 * data, others as an ErrorMode built from the response message, and stream errors as an ErrorMode
 * built from NetworkUtils.getNetworkTips.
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

public class CarBrandRepository extends BaseRepository<CarBrandRespBean> {
    private static final String TAG = "CarBrandRepository";

    public CarBrandRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CarBrandRespBean> data) {
        super(errorData, data);
    }

    /**
     * Nothing is returned. Every call starts a new, independent request, and a successful result
     * replaces the data holder's previous value.
     */
    public void carBrand( String id){
        RequestManager.getInstance().get(IMainService.class)
                .carBrand(id)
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
                        // Errors raised by the stream never reach mData, so observers of the data
                        // holder keep the last value posted there.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD(TAG, "login onComplete");
                    }
                });
    }
}

/*
 * Fetches the details of one car by id and reports them through the error and data LiveData
 * supplied at construction. IMainService.detailCar is subscribed on the io scheduler and observed
 * on the main thread. An ok DetailByCarRespBean is posted as data, and a non-ok one posts an
 * ErrorMode carrying its message. A stream error is logged, printed and posted as an ErrorMode
 * from NetworkUtils.getNetworkTips.
 */
package com.pelreria.merchant.core.vehicle;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.DetailByCarRespBean;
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

public class DetailByCarRepository extends BaseRepository<DetailByCarRespBean> {
    private static final String TAG = "DetailByCarRepository";

    public DetailByCarRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<DetailByCarRespBean> data) {
        super(errorData, data);
    }

    /**
     * carId goes to the service untouched. The method returns before the request completes, so
     * callers must observe the LiveData for the outcome.
     */
    public void detailCar( String carId){
        RequestManager.getInstance().get(IMainService.class)
                .detailCar(carId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailByCarRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD(TAG, "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(DetailByCarRespBean result) {
                        LogUtils.logD(TAG, "login onNext result=" + result);
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the log in onNext, this records only the throwable's message.
                        // That message may be null for some exceptions, in which case the
                        // concatenation logs the word null.
                        LogUtils.logD(TAG, "login onNext result=" + e.getMessage());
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

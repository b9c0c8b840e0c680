/*
 * Looks up an order's payment status via IMainService.payStatus, the same service call
 * PaymentStatusRepository makes, and reports the outcome through LiveData. The call is subscribed
 * on the IO scheduler, with result callbacks observed on the main thread. An ok PayStatusRespBean
 * is posted as data. A reply that is not ok, or a thrown error, is posted as an ErrorMode.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.PayStatusRespBean;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaymentStatusNewRepository extends BaseRepository<PayStatusRespBean> {
    /**
     * The LiveData passed in go to BaseRepository; the observer posts through the inherited mData
     * and mErrorData.
     */
    public PaymentStatusNewRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<PayStatusRespBean> Datas) {
        super(errorDate, Datas);
    }

    public void payStatus(String orderId) {
        // Returns at once after subscribing; each call subscribes separately, so overlapping calls
        // post their results independently.
        RequestManager.getInstance().get(IMainService.class)
                .payStatus(orderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayStatusRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.logD( "PaymentStatusNewRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull PayStatusRespBean bean) {
                        LogUtils.logD("PaymentStatusNewRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // Errors thrown by the call come here instead of onNext and become an
                        // ErrorMode built from NetworkUtils.getNetworkTips.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("PaymentStatusNewRepository", "login onComplete");
                    }
                });
    }

}

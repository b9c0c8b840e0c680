/*
 * Requests an order's payment status through IMainService.payStatus and turns the reply into
 * LiveData updates; PayStatusViewModule is the module shown building it. The work is subscribed on
 * Schedulers.io, while observeOn puts onNext, onError and onComplete on the main thread. isOk on
 * the reply decides between posting the PayStatusRespBean as data and posting its message as an
 * ErrorMode. Thrown errors also go to the error LiveData.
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

public class PaymentStatusRepository extends BaseRepository<PayStatusRespBean> {
    /**
     * Forwards both LiveData to BaseRepository, whose inherited mData and mErrorData the observer
     * posts to.
     */
    public PaymentStatusRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<PayStatusRespBean> Datas) {
        super(errorDate, Datas);
    }

    public void payStatus(String orderId) {
        // orderId is handed to payStatus as given, and this method returns before any reply
        // arrives.
        RequestManager.getInstance().get(IMainService.class)
                .payStatus(orderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayStatusRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.logD( "PaymentStatusRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull PayStatusRespBean bean) {
                        LogUtils.logD("PaymentStatusRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            mData.postValue(bean);
                        } else {
                            // A reply that is not ok still reaches onNext; its getMessage text
                            // becomes the ErrorMode.
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("PaymentStatusRepository", "login onComplete");
                    }
                });
    }

}

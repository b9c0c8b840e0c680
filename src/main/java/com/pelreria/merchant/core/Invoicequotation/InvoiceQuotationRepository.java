/*
 * Fetches one service's detail via IMainService.serviceDetail and turns the single response into a
 * LiveData update. Subscribing on Schedulers.io keeps the request off the main thread, and
 * observeOn moves the result callbacks back onto it. The reply's ok flag picks between posting the
 * ServiceDetailRespBean as data and posting its message as an ErrorMode. Thrown errors always go
 * to the error side.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.ServiceDetailRespBean;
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

public class InvoiceQuotationRepository extends BaseRepository<ServiceDetailRespBean> {
    /**
     * Forwards the caller's error and data LiveData to BaseRepository; the callbacks post through
     * the inherited mErrorData and mData.
     */
    public InvoiceQuotationRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<ServiceDetailRespBean> Datas) {
        super(errorDate, Datas);
    }

    public void serviceDetail(String serviceId) {
        // Returns once subscribed; unsubscribeOn also moves any disposal work onto the IO
        // scheduler.
        RequestManager.getInstance().get(IMainService.class)
                .serviceDetail(serviceId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDetailRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.logD( "InvoiceQuotationRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull ServiceDetailRespBean bean) {
                        LogUtils.logD("InvoiceQuotationRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // postValue is used, so if several values are posted before the main
                            // thread runs, observers see only the last one.
                            mData.postValue(bean);
                        } else {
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
                        LogUtils.logD("InvoiceQuotationRepository", "login onComplete");
                    }
                });
    }

}

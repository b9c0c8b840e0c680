/*
 * Requests the detail of one service through IMainService.HFGZ_LIST_NEW and reports the result
 * only through LiveData, never as a return value. The request is subscribed on an IO thread and
 * observed on the Android main thread. A reply whose isOk is true goes to the data LiveData. A
 * reply that is not ok, or any thrown error, goes to the error LiveData as an ErrorMode.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.HfgzServiceDetailRespBean;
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

public class HfgzQuotationRepository extends BaseRepository<HfgzServiceDetailRespBean> {
    /**
     * Passes both LiveData up to BaseRepository; the observer below posts through the inherited
     * mData and mErrorData.
     */
    public HfgzQuotationRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<HfgzServiceDetailRespBean> Datas) {
        super(errorDate, Datas);
    }

    public void hfgzServiceDetail(String serviceId) {
        // Returns right after subscribing, so callers must observe the LiveData to learn the
        // outcome.
        RequestManager.getInstance().get(IMainService.class)
                .HFGZ_LIST_NEW(serviceId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HfgzServiceDetailRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.logD( "HfgzQuotationRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull HfgzServiceDetailRespBean bean) {
                        LogUtils.logD("HfgzQuotationRepository", "login onNext result=" + bean);
                        // A reply that arrives normally can still signal failure; isOk alone
                        // decides whether it counts as data or as an error.
                        if (bean.isOk()) {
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
                        LogUtils.logD("HfgzQuotationRepository", "login onComplete");
                    }
                });
    }

}

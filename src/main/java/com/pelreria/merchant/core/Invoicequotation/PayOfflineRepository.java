/*
 * Sends a payOffline request for a shop service through IMainService, passing its arguments as a
 * map of named parameters. The request runs on an IO thread and the result callbacks run on the
 * main thread. A BaseRespBean whose isOk is true is posted as data. A reply that is not ok, or a
 * thrown error, is posted as an ErrorMode.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.BaseRespBean;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayOfflineRepository extends BaseRepository<BaseRespBean> {
    /**
     * Passes both LiveData to BaseRepository; the callbacks post through its inherited mData and
     * mErrorData.
     */
    public PayOfflineRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<BaseRespBean> Datas) {
        super(errorDate, Datas);
    }

    public void payOffline(String serviceId, String payType, String balance) {
        // HashMap accepts null values, so a null serviceId or payType is still stored under its
        // key.
        HashMap<String, String> params = new HashMap<>();
        params.put("shop_service_id", serviceId);
        params.put("pay_type", payType);
        // balance is optional: when it is null its key is left out. For example, payOffline("12",
        // "1", null) yields only shop_service_id=12 and pay_type=1.
        if (balance != null) {
            params.put("balance", balance);
        }
        RequestManager.getInstance().get(IMainService.class)
                .payOffline(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.logD( "PayOfflineRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull BaseRespBean bean) {
                        LogUtils.logD("PayOfflineRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // The whole BaseRespBean is posted, so observers can read its fields
                            // as well as learn that the call succeeded.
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
                        LogUtils.logD("PayOfflineRepository", "login onComplete");
                    }
                });
    }

}

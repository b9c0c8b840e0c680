/*
 * Submits an extractCreate request for a given amount and reports the server's answer through
 * LiveData. extractCreate wraps the amount in a fresh one-entry map, sends it via IMainService on
 * an IO thread and handles the reply on the main thread. An ok BaseRespBean is posted to mData,
 * while a non-ok reply or a failed call becomes an ErrorMode on mErrorData.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * ExtractCreateRepository
 */
public class ExtractCreateRepository extends BaseRepository<BaseRespBean> {
    public ExtractCreateRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<BaseRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * The amount string is sent exactly as passed, with no parsing or range check here.
     */
    public void extractCreate(String amount) {
        // A new map is built per call, so for amount "100" the request carries just {amount=100};
        // a null amount is stored as a null value.
        HashMap<String, String> map=new HashMap<>();
        map.put("amount",amount);
        RequestManager.getInstance().get(IMainService.class)
                .extractCreate(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ExtractCreateRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean result) {
                        LogUtils.logD("ExtractCreateRepository", "login onNext result=" + result);
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Call failures skip onNext entirely and are reported with text from
                        // NetworkUtils.getNetworkTips.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ExtractCreateRepository", "login onComplete");
                    }
                });
    }
}

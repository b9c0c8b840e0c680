/*
 * Submits the bindingWeixin request with a caller-supplied key/value map and reports the outcome
 * through LiveData. The map is forwarded to IMainService, the call runs on an IO thread with
 * callbacks on the main thread. The BaseRespBean reply is posted to mData when isOk() is true or
 * turned into an ErrorMode on mErrorData otherwise, and a failed call also ends up on mErrorData.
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
 * bindingWeixinRepository
 */
public class BindingWeixinRepository extends BaseRepository<BaseRespBean> {
    public BindingWeixinRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<BaseRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * Whatever the map holds is what gets sent; no keys are added or validated here.
     */
    public void bindingWeixin(HashMap<String, String> map) {
        RequestManager.getInstance().get(IMainService.class)
                .bindingWeixin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("BindingWeixinRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean result) {
                        LogUtils.logD("BindingWeixinRepository", "login onNext result=" + result);
                        // A reply posted here has already passed isOk(), so every value observers
                        // of mData receive is a success.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures of the call itself are turned into a tip string by
                        // NetworkUtils.getNetworkTips before reaching mErrorData.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("BindingWeixinRepository", "login onComplete");
                    }
                });
    }
}

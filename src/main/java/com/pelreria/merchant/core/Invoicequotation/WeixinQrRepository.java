/*
 * Requests a WeixinQrRespBean for an order number, price and title from IMainService.weixinQr. The
 * call runs on an IO thread and the result is delivered on the main thread. An accepted response
 * goes to mData, while a refused one or a thrown error becomes an ErrorMode in mErrorData, so a
 * screen showing the result has to watch both LiveData objects.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.WeixinQrRespBean;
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

public class WeixinQrRepository extends BaseRepository<WeixinQrRespBean> {
    public WeixinQrRepository(MutableLiveData<ErrorMode> errorDataMutableLiveData, MutableLiveData<WeixinQrRespBean> userInfoMutableLiveData) {
        super(errorDataMutableLiveData, userInfoMutableLiveData);
    }


    /**
     * All three values are strings passed through unchanged, so payprice must already be in the
     * text form the service expects; no parsing or rounding happens here.
     */
    public void weixinQr(String orderno, String payprice, String title) {
        RequestManager.getInstance().get(IMainService.class)
                .weixinQr(orderno, payprice, title)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeixinQrRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("WeixinQrRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(WeixinQrRespBean recommendRespBean) {
                        LogUtils.logD("WeixinQrRepository", "login onNext result=" + recommendRespBean);
                        if (recommendRespBean.isOk()) {
                            // postValue queues the update for the main thread; if two responses
                            // are posted before it runs, observers see only the later one.
                            mData.postValue(recommendRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(recommendRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures that produce no response end here, and the ErrorMode text comes
                        // from NetworkUtils.getNetworkTips instead of the exception message.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("WeixinQrRepository", "login onComplete");
                    }
                });
    }
}

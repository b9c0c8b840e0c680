/*
 * Requests a ZfbQrRespBean for an order number, price and title from IMainService.zfbQr and
 * publishes the outcome. Accepted responses go to mData, while refused responses and errors go to
 * mErrorData as ErrorMode. The request runs on Schedulers.io() and the observer runs on the main
 * thread. The flow matches WeixinQrRepository step for step and differs only in the service method
 * and the response type.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.ZfbQrRespBean;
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

public class ZfbQrRepository extends BaseRepository<ZfbQrRespBean> {
    public ZfbQrRepository(MutableLiveData<ErrorMode> errorDataMutableLiveData, MutableLiveData<ZfbQrRespBean> userInfoMutableLiveData) {
        super(errorDataMutableLiveData, userInfoMutableLiveData);
    }


    /**
     * Each call opens a new request and order numbers are not deduplicated, so calling twice for
     * one order sends two requests and posts both results.
     */
    public void zfbQr(String orderno, String payprice, String title) {
        RequestManager.getInstance().get(IMainService.class)
                .zfbQr(orderno, payprice, title)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZfbQrRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ZfbQrRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ZfbQrRespBean recommendRespBean) {
                        LogUtils.logD("ZfbQrRepository", "login onNext result=" + recommendRespBean);
                        // isOk() is checked before posting so that mData holds only accepted
                        // responses; a refusal carries its getMessage() text into the ErrorMode.
                        if (recommendRespBean.isOk()) {
                            mData.postValue(recommendRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(recommendRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes to standard error only; observers see just the tip
                        // text posted on the next line.
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ZfbQrRepository", "login onComplete");
                    }
                });
    }
}

/*
 * Sends a service order body to IMainService.serviceOrder and reports the outcome through the two
 * LiveData objects handed to the base class. An accepted ServiceDetailRespBean goes to mData. A
 * rejected reply, or a failure that ends the stream, becomes an ErrorMode in mErrorData. The
 * request runs on an IO thread and the observer runs on the Android main thread, so callers only
 * trigger serviceOrder and then watch the LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.ServiceOrderBody;
import com.pelreria.merchant.bean.resp.ServiceDetailRespBean;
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

public class ServiceOrderRepository extends BaseRepository<ServiceDetailRespBean> {
    public ServiceOrderRepository(MutableLiveData<ErrorMode> errorDataMutableLiveData, MutableLiveData<ServiceDetailRespBean> userInfoMutableLiveData) {
        super(errorDataMutableLiveData, userInfoMutableLiveData);
    }


    /**
     * Returns at once, and each call starts an independent request whose result arrives later
     * through the LiveData. The Disposable is only logged, so the request cannot be cancelled from
     * here.
     */
    public void serviceOrder(ServiceOrderBody body) {
        RequestManager.getInstance().get(IMainService.class)
                .serviceOrder(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDetailRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ServiceOrderRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ServiceDetailRespBean recommendRespBean) {
                        LogUtils.logD("ServiceOrderRepository", "login onNext result=" + recommendRespBean);
                        // A reply that arrives but fails isOk() is reported as an error carrying
                        // the server's message, so mData only receives accepted replies.
                        if (recommendRespBean.isOk()) {
                            mData.postValue(recommendRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(recommendRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures that end the stream without a reply land here instead of in
                        // onNext. NetworkUtils turns the throwable into the text stored in the
                        // ErrorMode.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ServiceOrderRepository", "login onComplete");
                    }
                });
    }
}

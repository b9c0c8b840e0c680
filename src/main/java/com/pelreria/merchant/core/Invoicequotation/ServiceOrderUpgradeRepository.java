/*
 * Submits a service order upgrade through IMainService.serviceOrderUpgrade and turns the reply
 * into LiveData updates. Accepted ServiceDetailRespBean objects are posted to mData, while
 * rejected replies and thrown errors go to mErrorData as ErrorMode. Work runs on Schedulers.io()
 * and the observer runs on the main thread. The class declares no fields beyond what its
 * constructor passes to the base.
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

public class ServiceOrderUpgradeRepository extends BaseRepository<ServiceDetailRespBean> {
    public ServiceOrderUpgradeRepository(MutableLiveData<ErrorMode> errorDataMutableLiveData, MutableLiveData<ServiceDetailRespBean> userInfoMutableLiveData) {
        super(errorDataMutableLiveData, userInfoMutableLiveData);
    }


    /**
     * Each call subscribes a new observer, so two quick calls run two requests and their results
     * reach the same LiveData in whatever order they finish.
     */
    public void serviceOrderUpgrade(ServiceOrderBody body) {
        RequestManager.getInstance().get(IMainService.class)
                .serviceOrderUpgrade(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDetailRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ServiceOrderUpgradeRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ServiceDetailRespBean recommendRespBean) {
                        LogUtils.logD("ServiceOrderUpgradeRepository", "login onNext result=" + recommendRespBean);
                        if (recommendRespBean.isOk()) {
                            // postValue hands the value to the main thread; if several values are
                            // posted before it runs, observers see only the last one.
                            mData.postValue(recommendRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(recommendRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // RxJava's contract makes onError and onComplete exclusive, so a failed
                        // request reports here and never logs completion.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ServiceOrderUpgradeRepository", "login onComplete");
                    }
                });
    }
}

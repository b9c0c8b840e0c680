/*
 * Sends a serviceLineUp request for one shop service, wrapping the id in a ServiceLineUpBody
 * rather than passing it bare, and reports the outcome through LiveData. The call is subscribed on
 * an IO thread and its result callbacks are observed on the main thread. An ok BaseRespBean is
 * posted as data. A reply that is not ok, or a thrown error, is posted as an ErrorMode.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.ServiceLineUpBody;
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

public class ServiceLineUpRepository extends BaseRepository<BaseRespBean> {
    /**
     * Both LiveData go to BaseRepository; the callbacks post through the inherited mData and
     * mErrorData.
     */
    public ServiceLineUpRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<BaseRespBean> Datas) {
        super(errorDate, Datas);

    }

    public void serviceLineUp(String shop_service_id) {
        // A fresh body is built on each call, so concurrent calls never share request state.
        ServiceLineUpBody serviceLineUpBody = new ServiceLineUpBody();
        // Only shop_service_id is set on the body; its other fields keep whatever
        // ServiceLineUpBody gives them on construction.
        serviceLineUpBody.setShop_service_id(shop_service_id);
        RequestManager.getInstance().get(IMainService.class)
                .serviceLineUp(serviceLineUpBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.logD( "ServiceLineUpRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull BaseRespBean bean) {
                        LogUtils.logD("ServiceLineUpRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // Even on the main thread this goes through postValue, which schedules
                            // delivery rather than setting the value at once.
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
                        LogUtils.logD("ServiceLineUpRepository", "login onComplete");
                    }
                });
    }

}

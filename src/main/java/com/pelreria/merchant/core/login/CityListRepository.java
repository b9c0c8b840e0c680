/*
 * Loads the city list for one area_id from the login service and publishes the reply through
 * LiveData. The network call is made on the IO scheduler and the observer runs on the main thread.
 * An ok reply is posted as data. A reply that fails isOk() sends its own message to the error
 * LiveData as an ErrorMode, and a thrown error sends a NetworkUtils message there the same way.
 */
package com.pelreria.merchant.core.login;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.CityListRespBean;
import com.pelreria.merchant.core.http.ILoginService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CityListRepository extends BaseRepository<CityListRespBean> {

    public CityListRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CityListRespBean> data) {
        super(errorData, data);
    }
    /**
     * area_id is a String and goes to the service without any check, so null or empty values are
     * left to the service interface and the server.
     */
    public void cityList(String area_id){
        RequestManager.getInstance().get(ILoginService.class).cityList(area_id).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CityListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("CityListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(CityListRespBean bean) {
                        LogUtils.logD("CityListRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // Observers receive the whole response bean and must take the cities
                            // out of it themselves.
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        // onComplete only logs; the result has already been posted in onNext.
                        LogUtils.logD("CityListRepository", "login onComplete");
                    }
                });
    }

}

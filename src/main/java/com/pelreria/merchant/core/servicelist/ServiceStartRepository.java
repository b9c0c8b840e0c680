/*
 * Submits a service-start request with caller-built parameters and reports the outcome through two
 * LiveData objects supplied by the caller. The request runs on the io scheduler and its callbacks
 * run on the main thread. An ok reply is posted as data; a failed reply or a transport error is
 * posted as an ErrorMode.
 */
package com.pelreria.merchant.core.servicelist;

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

public class ServiceStartRepository extends BaseRepository<BaseRespBean> {

    /**
     * Holds the view module's LiveData so that replies reach its observers.
     */
    public ServiceStartRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * The map reaches the service as given; the caller is responsible for its contents.
     */
    public void serviceStart(HashMap<String, String> map) {
        RequestManager.getInstance().get(IMainService.class)
                .serviceStart(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ServiceStartRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean baseRespBean) {
                        LogUtils.logD("ServiceStartRepository", "login onNext result=" + baseRespBean);
                        // Only an ok reply is posted as data; any other reply has its message
                        // posted as an ErrorMode.
                        if (baseRespBean.isOk()) {
                            mData.postValue(baseRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(baseRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures with no reply are reported using the text NetworkUtils gives
                        // for the throwable.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ServiceStartRepository", "login onComplete");
                    }
                });
    }
}

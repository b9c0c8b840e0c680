/*
 * Sends a request to create a technician with a given name and reports the result through two
 * LiveData objects supplied by the caller. The call runs on the io scheduler and its callbacks run
 * on the Android main thread. An ok reply goes to the data LiveData; a failed reply or a transport
 * error becomes an ErrorMode in the error LiveData.
 */
package com.pelreria.merchant.core.mine;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.core.http.IMineService;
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

public class TechnicianAddRepository extends BaseRepository<BaseRespBean> {

    /**
     * Keeps the LiveData objects handed in by the owning view module, so every value posted here
     * reaches that module's observers.
     */
    public TechnicianAddRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    public void technicianCreate(String name) {
        // The request body holds a single "name" entry; a null name is still stored, because
        // HashMap accepts null values.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", name);
        // Subscribing starts the request; the network work runs on io and the callbacks are
        // switched to the main thread.
        RequestManager.getInstance().get(IMineService.class)
                .technicianCreate(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("TechnicianAddRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean baseRespBean) {
                        LogUtils.logD("TechnicianAddRepository", "login onNext result=" + baseRespBean);
                        // A reply that arrives but is not ok is sent to the error channel with its
                        // own message, so the data LiveData only ever carries successful replies.
                        if (baseRespBean.isOk()) {
                            mData.postValue(baseRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(baseRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport failures never reach onNext, so they are turned into an
                        // ErrorMode built from the text NetworkUtils gives for the throwable.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("TechnicianAddRepository", "login onComplete");
                    }
                });
    }
}

/*
 * Sends an assign-technician request built from a caller-supplied key/value map and reports
 * whether the server accepted it. The map goes to IMainService.assignTechnician, the call runs on
 * an IO thread and its callbacks on the main thread. The BaseRespBean reply is posted to mData
 * when isOk() holds or converted into an ErrorMode on mErrorData otherwise.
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
 * AssignTechnicianRepository
 */
public class AssignTechnicianRepository extends BaseRepository<BaseRespBean> {
    public AssignTechnicianRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<BaseRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * The map's keys and values are passed through as given; this method adds, checks and removes
     * nothing.
     */
    public void assignTechnician(HashMap<String, String> map) {
        RequestManager.getInstance().get(IMainService.class)
                .assignTechnician(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("AssignTechnicianRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean result) {
                        LogUtils.logD("AssignTechnicianRepository", "login onNext result=" + result);
                        // Only isOk() decides success here; no other field of the reply is read.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // If the request itself fails, onNext never runs and the error text comes
                        // from NetworkUtils.getNetworkTips instead of the server.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Only logs; the result was already posted from onNext.
                        LogUtils.logD("AssignTechnicianRepository", "login onComplete");
                    }
                });
    }
}

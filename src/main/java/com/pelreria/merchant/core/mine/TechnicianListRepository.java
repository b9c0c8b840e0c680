/*
 * Loads technician lists from the server in one of two ways, either the full list or a list looked
 * up by a string id. Both requests post into the same data and error LiveData. Observers therefore
 * cannot tell which request produced a value, and if both are in flight, the value posted last is
 * the one that remains. Each request runs on the io scheduler and its callbacks run on the main
 * thread.
 */
package com.pelreria.merchant.core.mine;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.TechnicianListRespBean;
import com.pelreria.merchant.core.http.IMineService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TechnicianListRepository extends BaseRepository<TechnicianListRespBean> {

    /**
     * Both LiveData objects come from the owning view module, so both request methods below report
     * to the same observers.
     */
    public TechnicianListRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<TechnicianListRespBean> data) {
        super(errorData, data);
    }

    /**
     * Requests the list with no parameters.
     */
    public void technicianList() {
        RequestManager.getInstance().get(IMineService.class)
                .technicianList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TechnicianListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("TechnicianListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(TechnicianListRespBean baseRespBean) {
                        LogUtils.logD("TechnicianListRepository", "login onNext result=" + baseRespBean);
                        // Only a reply whose isOk is true replaces the data value; other replies
                        // go to the error channel with their message, leaving the last good list
                        // in place.
                        if (baseRespBean.isOk()) {
                            mData.postValue(baseRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(baseRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures that produce no reply are reported through the text
                        // NetworkUtils gives for the throwable.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("TechnicianListRepository", "login onComplete");
                    }
                });
    }

    /**
     * Same flow as technicianList, but the service is given the id as a string; the result
     * overwrites whatever list technicianList last posted.
     */
    public void technicianListById(String id) {
        RequestManager.getInstance().get(IMineService.class)
                .technicianListById(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TechnicianListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("TechnicianListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(TechnicianListRespBean baseRespBean) {
                        LogUtils.logD("TechnicianListRepository", "login onNext result=" + baseRespBean);
                        // A reply that is not ok goes to the error channel instead of clearing the
                        // list observers already hold.
                        if (baseRespBean.isOk()) {
                            mData.postValue(baseRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(baseRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors from this request land in the same error LiveData as errors from
                        // technicianList.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("TechnicianListRepository", "login onComplete");
                    }
                });
    }
}

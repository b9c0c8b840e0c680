/*
 * Fetches one admin detail record for a given board_id from the main service and publishes it
 * through LiveData. The request runs on the IO scheduler and the observer on the main thread. An
 * ok reply goes to the data LiveData. A reply that fails isOk(), or any thrown error, is posted as
 * an ErrorMode.
 */
package com.pelreria.merchant.core.login;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.AdminDetailRespBean;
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

public class AdminDetailRepository extends BaseRepository<AdminDetailRespBean> {

    public AdminDetailRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<AdminDetailRespBean> data) {
        super(errorData, data);
    }
    /**
     * board_id is passed to the service unchanged and has no range check here, so 0 or a negative
     * id is sent as is.
     */
    public void adminDetail(int board_id){
        RequestManager.getInstance().get(IMainService.class).adminDetail(board_id).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdminDetailRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("AdminDetailRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(AdminDetailRespBean bean) {
                        LogUtils.logD("AdminDetailRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // Only replies whose isOk() is true reach observers of the data
                            // LiveData, and the bean is passed on whole.
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // NetworkUtils maps the throwable to the text carried by the ErrorMode.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("AdminDetailRepository", "login onComplete");
                    }
                });
    }

}

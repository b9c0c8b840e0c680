/*
 * Sends the login service's adminCancel request, which takes no arguments, and turns its reply
 * into LiveData updates. The call runs on the IO scheduler and its callbacks on the main thread.
 * An ok reply is posted to the data LiveData. A rejected reply, or an error, is posted as an
 * ErrorMode to the error LiveData.
 */
package com.pelreria.merchant.core.login;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.core.http.ILoginService;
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

public class AdminCancelRepository extends BaseRepository<BaseRespBean> {

    public AdminCancelRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }
    public void adminCancel(){
        // Each call subscribes anew, so calling twice sends two requests and may post two results.
        RequestManager.getInstance().get(ILoginService.class).adminCancel().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("AdminCancelRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean bean) {
                        LogUtils.logD("AdminCancelRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // postValue queues delivery to the main thread, so observers see the
                            // bean after onNext has returned.
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures never reach mData; only the error LiveData hears about them,
                        // with text chosen by NetworkUtils from the throwable.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("AdminCancelRepository", "login onComplete");
                    }
                });
    }

}

/*
 * Wraps an appointment code in a new UpdateYYDHBody, sends it with IMainService.updateYYDH and
 * reports the result. Accepted BaseRespBean replies go to mData, while refusals and request errors
 * go to mErrorData as ErrorMode. The networking runs on an IO thread and the callbacks run on the
 * main thread, so the single public method is all a caller needs before observing.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.UpdateYYDHBody;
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

public class UpdateYYDHRepository extends BaseRepository<BaseRespBean> {
    public UpdateYYDHRepository(MutableLiveData<ErrorMode> errorDataMutableLiveData, MutableLiveData<BaseRespBean> userInfoMutableLiveData) {
        super(errorDataMutableLiveData, userInfoMutableLiveData);
    }


    /**
     * A fresh body is built on each call and only its appointment code is set, so every other
     * field keeps whatever default UpdateYYDHBody gives it. The code itself, including null or
     * empty, is not checked here.
     */
    public void updateYYDH(String appointment_code) {
        UpdateYYDHBody updateYYDHBody =new UpdateYYDHBody();
        updateYYDHBody.setAppointment_code(appointment_code);
        RequestManager.getInstance().get(IMainService.class)
                .updateYYDH(updateYYDHBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("UpdateYYDHRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean recommendRespBean) {
                        LogUtils.logD("UpdateYYDHRepository", "login onNext result=" + recommendRespBean);
                        // RxJava 2 forbids null emissions, so the reply here is never null and
                        // isOk() can be called on it directly.
                        if (recommendRespBean.isOk()) {
                            mData.postValue(recommendRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(recommendRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext whatever isOk() returned. A failed request ends in
                        // onError instead and never reaches this method.
                        LogUtils.logD("UpdateYYDHRepository", "login onComplete");
                    }
                });
    }

}

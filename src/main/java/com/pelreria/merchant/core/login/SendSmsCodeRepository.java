/*
 * Asks the login service to send an SMS code to one phone number and reports the outcome through
 * LiveData. The phone number goes in a map with one entry, the call runs on the IO scheduler, and
 * the callbacks run on the main thread. An ok reply is posted to the data LiveData as a
 * BaseRespBean. A rejected reply or an error is posted as an ErrorMode.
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

import java.util.HashMap;

public class SendSmsCodeRepository extends BaseRepository<BaseRespBean> {

    public SendSmsCodeRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }
    public void sendSmsCode(String phone){
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("phone", phone);
        // Each call sends a new request, and nothing here limits how often it is called, so
        // repeated calls send repeated requests.
        RequestManager.getInstance().get(ILoginService.class).sendSmsCode(queryMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("SendSmsCodeRepository", "login onSubscribe result=" + d);
                    }
                    @Override
                    public void onNext(BaseRespBean bean) {
                        LogUtils.logD("SendSmsCodeRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // The bean is passed on unchanged; its arrival is how observers learn
                            // that the request was accepted.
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
                        LogUtils.logD("SendSmsCodeRepository", "login onComplete");
                    }
                });
    }

}

/*
 * Registers with a phone number, an SMS code and a password, logs in within the same request, and
 * then stores the session locally. On an ok reply, the token in the reply's data is handed to
 * HttpHeader and the same data to UserManager. Only then is the bean posted, so observers run
 * after both updates. Rejected replies and thrown errors go to the error LiveData as an ErrorMode
 * and leave the token and the saved user untouched.
 */
package com.pelreria.merchant.core.login;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.LoginDataRespBean;
import com.pelreria.merchant.core.UserManager;
import com.pelreria.merchant.core.http.ILoginService;
import com.pelreria.merchant.http.HttpHeader;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CreateAndLoginRepository extends BaseRepository<LoginDataRespBean> {

    public CreateAndLoginRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<LoginDataRespBean> data) {
        super(errorData, data);
    }
    public void createAndLogin(String phone,String sms_code,String password){
        // A new map is built on each call, with the three values keyed phone, sms_code and
        // password.
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("phone", phone);
        queryMap.put("sms_code", sms_code);
        queryMap.put("password", password);
        RequestManager.getInstance().get(ILoginService.class).createAndLogin(queryMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginDataRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("CreateAndLoginRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(LoginDataRespBean bean) {
                        LogUtils.logD("CreateAndLoginRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // updateToken and saveUserInfo both finish before postValue, so
                            // anything observers read from them already holds the new login.
                            HttpHeader.updateToken(bean.getData().getToken());
                            UserManager.getInstance().saveUserInfo(bean.getData());
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The error path never touches HttpHeader or UserManager.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("CreateAndLoginRepository", "login onComplete");
                    }
                });
    }

}

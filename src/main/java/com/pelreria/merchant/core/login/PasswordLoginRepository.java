/*
 * Logs in with an account and a password taken from a LoginPsBody, and when the server accepts
 * them, stores the returned session before telling observers. The request runs on the IO scheduler
 * and the callbacks on the main thread. On an ok reply, the token goes to HttpHeader and the
 * reply's data to UserManager, and then the bean is posted. A rejected reply or an error is posted
 * to the error LiveData as an ErrorMode instead.
 */
package com.pelreria.merchant.core.login;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.LoginPsBody;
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

public class PasswordLoginRepository extends BaseRepository<LoginDataRespBean> {

    public PasswordLoginRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<LoginDataRespBean> data) {
        super(errorData, data);
    }
    public void passwordLogin(LoginPsBody loginPsBody){
        // The map keys differ from the LoginPsBody getters: account is filled from getMobile() and
        // password from getVer_code(). The third key, level, is always the string "1".
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("account", loginPsBody.getMobile());
        queryMap.put("password", loginPsBody.getVer_code());
        queryMap.put("level", "1");
        RequestManager.getInstance().get(ILoginService.class).login(queryMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginDataRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("PasswordLoginRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(LoginDataRespBean bean) {
                        LogUtils.logD("PasswordLoginRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // Both stores are updated before postValue, so observers see a login
                            // that is already saved. If isOk() is false, neither store is touched.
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
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("PasswordLoginRepository", "login onComplete");
                    }
                });
    }

}

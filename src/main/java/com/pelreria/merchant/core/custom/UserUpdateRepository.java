/*
 * Sends a map of user fields to IMainService.userUpdate and reports success or failure through
 * LiveData. The request runs on an io thread and the reply is handled on the main thread. The
 * response type is the shared BaseRespBean; an ok reply is posted to mData, while a not-ok reply
 * or call error is posted to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.custom;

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

public class UserUpdateRepository extends BaseRepository<BaseRespBean> {

    public UserUpdateRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * The map is handed to the service as is; its keys and values are whatever the caller put in.
     */
    public void userUpdate(HashMap<String, String> body){
        RequestManager.getInstance().get(IMainService.class)
                .userUpdate(body)
                .subscribeOn(Schedulers.io()) //被观察者运行在子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者运行在ui线程
                .subscribe(new Observer<BaseRespBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("UserUpdateRepository","login onSubscribe result="+d);
                    }
                    @Override
                    public void onNext(BaseRespBean respBean) {
                        LogUtils.logD("UserUpdateRepository","login onNext result="+respBean);
                        // Observers of mData thus see only ok replies.
                        if(respBean.isOk()){
                            mData.postValue(respBean);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(respBean.getMessage()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Thrown failures become NetworkUtils' message for the throwable.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.logD("UserUpdateRepository","login onComplete");
                    }
                });
    }

}

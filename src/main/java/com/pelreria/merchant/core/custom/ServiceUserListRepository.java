/*
 * Loads one page of users for an id through IMainService.userList and publishes it as LiveData.
 * userList passes the id, start and length through unchanged, runs the request on an io thread and
 * handles the reply on the main thread. Ok replies are posted to mData; not-ok replies and call
 * errors are posted to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.custom;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.UserListRespBean;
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

public class ServiceUserListRepository extends BaseRepository<UserListRespBean> {

    public ServiceUserListRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<UserListRespBean> data) {
        super(errorData, data);
    }

    /**
     * start and length reach the server exactly as given, so the caller must follow whatever
     * paging rule the server expects.
     */
    public void userList(String id,int start,int length){
        RequestManager.getInstance().get(IMainService.class)
                .userList(id,start,length)
                .subscribeOn(Schedulers.io()) //被观察者运行在子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者运行在ui线程
                .subscribe(new Observer<UserListRespBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ServiceUserListRepository","login onSubscribe result="+d);
                    }
                    @Override
                    public void onNext(UserListRespBean respBean) {
                        LogUtils.logD("ServiceUserListRepository","login onNext result="+respBean);
                        // A not-ok page is reported as an error with the server's message, not as
                        // an empty list.
                        if(respBean.isOk()){
                            mData.postValue(respBean);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(respBean.getMessage()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Call failures post NetworkUtils' text instead.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.logD("ServiceUserListRepository","login onComplete");
                    }
                });
    }

}

/*
 * Looks up customers by a name string through IMainService.customListNew and publishes the answer
 * as LiveData. The request runs on an io thread, and its callbacks run on the main thread. Replies
 * whose isOk() is true are posted to mData; other replies and any error from the call are posted
 * to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.custom;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.CustomListNewRespBean;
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

public class CustomNewListRepository extends BaseRepository<CustomListNewRespBean> {

    public CustomNewListRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CustomListNewRespBean> data) {
        super(errorData, data);
    }

    /**
     * The name goes to the service as is; nothing here checks it for null or empty.
     */
    public void customListNew(String name){
        RequestManager.getInstance().get(IMainService.class)
                .customListNew(name)
                .subscribeOn(Schedulers.io()) //被观察者运行在子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者运行在ui线程
                .subscribe(new Observer<CustomListNewRespBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("CustomNewListRepository","login onSubscribe result="+d);
                    }
                    @Override
                    public void onNext(CustomListNewRespBean respBean) {
                        LogUtils.logD("CustomNewListRepository","login onNext result="+respBean);
                        if(respBean.isOk()){
                            // postValue defers delivery to a later pass of the main thread even
                            // though this callback already runs there.
                            mData.postValue(respBean);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(respBean.getMessage()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors from the call skip onNext entirely and are turned into text by
                        // NetworkUtils.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.logD("CustomNewListRepository","login onComplete");
                    }
                });
    }

}

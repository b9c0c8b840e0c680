/*
 * Requests one customer's details by id and reports the outcome through LiveData rather than a
 * return value. customDetail gets the IMainService client from RequestManager, runs the call on an
 * io thread and handles the reply on the main thread. An ok reply is posted to mData; a not-ok
 * reply or a thrown error is posted to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.custom;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.CustomDetailsRespBean;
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

public class CustomDetailsRepository extends BaseRepository<CustomDetailsRespBean> {

    public CustomDetailsRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CustomDetailsRespBean> data) {
        super(errorData, data);
    }

    /**
     * Returns at once; callers learn the result only by observing the LiveData.
     */
    public void customDetail(String id){
        RequestManager.getInstance().get(IMainService.class)
                .customDetail(id)
                .subscribeOn(Schedulers.io()) //被观察者运行在子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者运行在ui线程
                .subscribe(new Observer<CustomDetailsRespBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("CustomDetailsRepository","login onSubscribe result="+d);
                    }
                    @Override
                    public void onNext(CustomDetailsRespBean respBean) {
                        LogUtils.logD("CustomDetailsRepository","login onNext result="+respBean);
                        // A reply that arrives but is not ok is treated as a failure, and its own
                        // message becomes the error text.
                        if(respBean.isOk()){
                            mData.postValue(respBean);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(respBean.getMessage()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures raised by the call itself come here instead of onNext;
                        // NetworkUtils turns the throwable into message text.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.logD("CustomDetailsRepository","login onComplete");
                    }
                });
    }

}

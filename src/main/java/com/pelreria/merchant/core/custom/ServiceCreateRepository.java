/*
 * Creates a service from a name and reports the server's answer through LiveData. createService
 * wraps the name in a ServiceCreateBody, sends it via IMainService.createService on an io thread
 * and handles the reply on the main thread. An ok reply is posted to mData; a not-ok reply or a
 * failed call is posted to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.custom;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.ServiceCreateBody;
import com.pelreria.merchant.bean.resp.ServiceCreateRespBean;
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

public class ServiceCreateRepository extends BaseRepository<ServiceCreateRespBean> {

    public ServiceCreateRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<ServiceCreateRespBean> data) {
        super(errorData, data);
    }

    /**
     * Each call sends its own create request; nothing here stops the same name from being sent
     * twice.
     */
    public void createService(String name){
        RequestManager.getInstance().get(IMainService.class)
                .createService(new ServiceCreateBody(name))
                .subscribeOn(Schedulers.io()) //被观察者运行在子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者运行在ui线程
                .subscribe(new Observer<ServiceCreateRespBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ServiceCreateRepository","login onSubscribe result="+d);
                    }
                    @Override
                    public void onNext(ServiceCreateRespBean respBean) {
                        LogUtils.logD("ServiceCreateRepository","login onNext result="+respBean);
                        // The created service's data reaches observers only when the server marks
                        // the reply ok.
                        if(respBean.isOk()){
                            mData.postValue(respBean);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(respBean.getMessage()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A thrown error posts NetworkUtils' text for it, so observers get a
                        // message on either failure path.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.logD("ServiceCreateRepository","login onComplete");
                    }
                });
    }

}

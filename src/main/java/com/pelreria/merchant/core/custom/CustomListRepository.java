/*
 * Searches customers by keyword and three integer filters and reports the result through LiveData.
 * customList sends the four values unchanged to IMainService.customList, runs the request on an io
 * thread and switches to the main thread for the reply. An ok response is posted to mData; a
 * not-ok response or an error is posted to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.custom;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.CustomListRespBean;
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

public class CustomListRepository extends BaseRepository<CustomListRespBean> {

    public CustomListRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CustomListRespBean> data) {
        super(errorData, data);
    }

    /**
     * Each call starts an independent request; overlapping calls may finish in any order, and
     * observers keep whichever value was posted last.
     */
    public void customList(String keyword,int sex,int grade,int company){
        RequestManager.getInstance().get(IMainService.class)
                .customList(keyword,sex,grade,company)
                .subscribeOn(Schedulers.io()) //被观察者运行在子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者运行在ui线程
                .subscribe(new Observer<CustomListRespBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("CustomListRepository","login onSubscribe result="+d);
                    }
                    @Override
                    public void onNext(CustomListRespBean respBean) {
                        LogUtils.logD("CustomListRepository","login onNext result="+respBean);
                        // Only an ok response counts as data; otherwise the server's message is
                        // wrapped with ErrorMode.buildErrorMode.
                        if(respBean.isOk()){
                            mData.postValue(respBean);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(respBean.getMessage()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures raised by the request itself, not by the server's status, are
                        // reported with NetworkUtils' text for the throwable.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.logD("CustomListRepository","login onComplete");
                    }
                });
    }

}

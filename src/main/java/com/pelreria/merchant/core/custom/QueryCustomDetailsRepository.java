/*
 * Fetches a single record by id through IMainService.adminUserById and publishes it as
 * QueryCustomDetailsRespBean LiveData. customDetail starts the call on an io thread and receives
 * the reply on the main thread. An ok reply is posted to mData; a reply that is not ok, or an
 * error raised by the call, is posted to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.custom;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.QueryCustomDetailsRespBean;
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

public class QueryCustomDetailsRepository extends BaseRepository<QueryCustomDetailsRespBean> {

    public QueryCustomDetailsRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<QueryCustomDetailsRespBean> data) {
        super(errorData, data);
    }

    /**
     * Shares its method name with CustomDetailsRepository but calls adminUserById, so the two
     * deliver different response types.
     */
    public void customDetail(String id){
        RequestManager.getInstance().get(IMainService.class)
                .adminUserById(id)
                .subscribeOn(Schedulers.io()) //被观察者运行在子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //观察者运行在ui线程
                .subscribe(new Observer<QueryCustomDetailsRespBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("QueryCustomDetailsRepository","login onSubscribe result="+d);
                    }
                    @Override
                    public void onNext(QueryCustomDetailsRespBean respBean) {
                        LogUtils.logD("QueryCustomDetailsRepository","login onNext result="+respBean);
                        // A not-ok reply reuses the server message as the error, so observers see
                        // it like any other failure.
                        if(respBean.isOk()){
                            mData.postValue(respBean);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(respBean.getMessage()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only thrown failures reach here; NetworkUtils supplies the message.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }
                    @Override
                    public void onComplete() {
                        LogUtils.logD("QueryCustomDetailsRepository","login onComplete");
                    }
                });
    }

}

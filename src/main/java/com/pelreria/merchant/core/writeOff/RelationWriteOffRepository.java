/*
 * Sends the relation write-off request through IMainService and reports the result on the two
 * LiveData objects the caller supplies. The request runs on an IO thread and its callbacks run on
 * the main thread. A response whose isOk() is true goes to the data LiveData. A rejected response
 * or a thrown error becomes an ErrorMode on the error LiveData.
 */
package com.pelreria.merchant.core.writeOff;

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

public class RelationWriteOffRepository extends BaseRepository<BaseRespBean> {

    /**
     * Both LiveData are handed to BaseRepository, and the callbacks below read mData and
     * mErrorData from it.
     */
    public RelationWriteOffRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * Returns at once, before the request runs. The outcome arrives later as a post to one of the
     * two LiveData, so callers must observe them instead of waiting on this call.
     */
    public void relationWriteOff(HashMap<String, String> paramsMap) {
        RequestManager.getInstance()
                .get(IMainService.class)
                .relationWriteOff(paramsMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("RelationWriteOffRepository","login onSubscribe result="+d);

                    }

                    @Override
                    public void onNext(BaseRespBean result) {
                        LogUtils.logD("RelationWriteOffRepository"  ,"login onNext result="+result);
                        // RxJava 2 never emits null, so result is never null here. A request that
                        // fails on the business side still comes through onNext, and isOk() is
                        // what separates it.
                        if(result.isOk()){
                            mData.postValue(result);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures of the request itself land here instead of onNext.
                        // NetworkUtils.getNetworkTips turns the throwable into the text the
                        // ErrorMode carries.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("RelationWriteOffRepository"  ,"login onComplete");
                    }
                });
    }

}

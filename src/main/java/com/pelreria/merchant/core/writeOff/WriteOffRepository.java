/*
 * Submits a write-off request built from a parameter map through IMainService and reports the
 * result on two LiveData supplied by the caller. Work runs on an IO thread, and callbacks run on
 * the main thread. A WriteOffRespBean whose isOk() is true is posted as data. A rejected response
 * or any error becomes an ErrorMode on the error LiveData.
 */
package com.pelreria.merchant.core.writeOff;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.WriteOffRespBean;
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

import java.util.HashMap;

public class WriteOffRepository extends BaseRepository<WriteOffRespBean> {

    /**
     * Passes both LiveData to BaseRepository, whose mData and mErrorData the observer posts to.
     */
    public WriteOffRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<WriteOffRespBean> data) {
        super(errorData, data);
    }


    /**
     * The map is handed as is to IMainService.writeOff. The method returns immediately, and
     * observers of the two LiveData see the outcome later.
     */
    public void writeOff(HashMap<String, String> map) {
        RequestManager.getInstance()
                .get(IMainService.class)
                .writeOff(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WriteOffRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("WriteOffRepository","login onSubscribe result="+d);

                    }

                    @Override
                    public void onNext(WriteOffRespBean result) {
                        LogUtils.logD("WriteOffRepository"  ,"login onNext result="+result);
                        // RxJava 2 emits no nulls, so result is non-null. A rejected write-off
                        // still arrives through onNext and is sent to the error LiveData with its
                        // message.
                        if(result.isOk()){
                            mData.postValue(result);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors raised by the request go through NetworkUtils.getNetworkTips and
                        // are reported the same way as a rejected response.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("WriteOffRepository"  ,"login onComplete");
                    }
                });
    }
}

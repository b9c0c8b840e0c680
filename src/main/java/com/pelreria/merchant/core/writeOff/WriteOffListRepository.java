/*
 * Fetches the write-off list for a query string through IMainService and reports the result on two
 * LiveData supplied by the caller. The call runs on an IO thread, and its callbacks are delivered
 * on the main thread. A response whose isOk() is true is posted as data. A rejected response or a
 * thrown error is wrapped in an ErrorMode and posted to the error LiveData.
 */
package com.pelreria.merchant.core.writeOff;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.WriteOffListRespBean;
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

public class WriteOffListRepository extends BaseRepository<WriteOffListRespBean> {

    /**
     * Both LiveData go to BaseRepository, and the observer below posts to them as mData and
     * mErrorData.
     */
    public WriteOffListRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<WriteOffListRespBean> data) {
        super(errorData, data);
    }

    /**
     * Returns before the list arrives, so the caller reads the outcome from the LiveData. The
     * query string is passed unchanged to IMainService.writeOffList.
     */
    public void writeOffList(String query) {
        RequestManager.getInstance()
                .get(IMainService.class)
                .writeOffList(query)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WriteOffListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("WriteOffListRepository","login onSubscribe result="+d);

                    }

                    @Override
                    public void onNext(WriteOffListRespBean result) {
                        LogUtils.logD("WriteOffListRepository"  ,"login onNext result="+result);
                        // result is never null because RxJava 2 forbids null emissions. A
                        // server-side rejection still arrives here and goes to the error LiveData
                        // with the response's own message.
                        if(result.isOk()){
                            mData.postValue(result);
                        }else{
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The throwable becomes user-facing text through
                        // NetworkUtils.getNetworkTips, so both failure paths end as an ErrorMode.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("WriteOffListRepository"  ,"login onComplete");
                    }
                });
    }
}

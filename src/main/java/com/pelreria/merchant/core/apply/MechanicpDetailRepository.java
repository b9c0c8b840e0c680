/*
 * Loads the detail record for one mechanic id from the main service and publishes it through the
 * owning view model's LiveData pair. mechanicDetail runs the request on the IO scheduler and
 * handles each callback on the main thread. An isOk() reply goes to mData. A rejected reply's
 * message, or a network hint for a thrown error, is wrapped with ErrorMode.buildErrorMode and
 * posted to mErrorData.
 */
package com.pelreria.merchant.core.apply;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.MechanicpDetailRespBean;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MechanicpDetailRepository extends BaseRepository<MechanicpDetailRespBean> {
    public MechanicpDetailRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<MechanicpDetailRespBean> data) {
        super(errorData, data);
    }

    /**
     * The int id goes to the service call unchanged; nothing here checks its range.
     */
    public void mechanicDetail(int mechanic_id) {
        Observable<MechanicpDetailRespBean> observable = RequestManager.getInstance().get(IMainService.class).mechanicDetail(mechanic_id);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MechanicpDetailRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("MechanicpDetailRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(MechanicpDetailRespBean response) {
                        LogUtils.logD("MechanicpDetailRepository", "login onNext result=" + response);
                        if (response.isOk()) {
                            // postValue is used even on the main thread, where it queues the
                            // update; if two values are posted before dispatch, observers see only
                            // the last.
                            mData.postValue(response);
                        } else {
                            //失败，取出错误信息
                            mErrorData.postValue(ErrorMode.buildErrorMode(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes only to standard error; the UI learns of the
                        // failure through the ErrorMode posted below.
                        e.printStackTrace();
                        //失败，获取网络错误信息
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("MechanicpDetailRepository", "login onComplete");
                    }
                });
    }
}

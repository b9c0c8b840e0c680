/*
 * Loads the extract list from IMainService and publishes it through LiveData. extractList
 * subscribes on an IO thread and observes on the main thread. An ok ExtractListRespBean goes to
 * mData, and a non-ok reply or a failed call is converted into an ErrorMode on mErrorData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.ExtractListRespBean;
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

/**
 * ExtractListRepository
 */
public class ExtractListRepository extends BaseRepository<ExtractListRespBean> {
    public ExtractListRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<ExtractListRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * Each call starts a new request; the list arrives later on mData rather than as a return
     * value.
     */
    public void extractList() {
        RequestManager.getInstance().get(IMainService.class)
                .extractList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExtractListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ExtractListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ExtractListRespBean result) {
                        LogUtils.logD("ExtractListRepository", "login onNext result=" + result);
                        if (result.isOk()) {
                            // With postValue, if several values are posted before the main thread
                            // handles them, only the latest reaches observers.
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed call is reported with NetworkUtils.getNetworkTips text, not a
                        // server message.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ExtractListRepository", "login onComplete");
                    }
                });
    }
}

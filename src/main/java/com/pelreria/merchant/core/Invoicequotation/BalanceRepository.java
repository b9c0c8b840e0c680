/*
 * Requests the balance from IMainService and delivers it through LiveData. balance() fires the
 * request on an IO thread and handles it on the main thread; an ok BalanceRespBean is posted to
 * mData, while a non-ok reply or a failed call becomes an ErrorMode on mErrorData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.BalanceRespBean;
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
 * BalanceRepository
 */
public class BalanceRepository extends BaseRepository<BalanceRespBean> {
    public BalanceRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<BalanceRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * No parameters; the result arrives asynchronously, so callers must observe mData and
     * mErrorData rather than expect a value back.
     */
    public void balance() {
        RequestManager.getInstance().get(IMainService.class)
                .balance()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BalanceRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("BalanceRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BalanceRespBean result) {
                        LogUtils.logD("BalanceRepository", "login onNext result=" + result);
                        // When isOk() is false the bean is not posted and only its message
                        // survives, wrapped by ErrorMode.buildErrorMode.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes to standard error; the user-facing text is built
                        // separately from the same throwable.
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("BalanceRepository", "login onComplete");
                    }
                });
    }
}

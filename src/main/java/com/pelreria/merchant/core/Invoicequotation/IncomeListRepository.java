/*
 * Loads the income list through IMainService.incomeList, which takes no arguments, and delivers
 * the reply through LiveData. The work happens on an RxJava IO scheduler and the callbacks run on
 * the main thread. An ok reply is posted as data, and everything else becomes an ErrorMode on the
 * error LiveData, so a screen needs observers on both to see every outcome.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.IncomeListRespBean;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IncomeListRepository extends BaseRepository<IncomeListRespBean> {
    /**
     * The two LiveData given here are forwarded to BaseRepository, and the callbacks post through
     * its mData and mErrorData.
     */
    public IncomeListRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<IncomeListRespBean> Datas) {
        super(errorDate, Datas);
    }

    public void incomeList() {
        RequestManager.getInstance().get(IMainService.class).incomeList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IncomeListRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogUtils.logD( "IncomeListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull IncomeListRespBean bean) {
                        LogUtils.logD("IncomeListRepository", "login onNext result=" + bean);
                        // Failure reported inside the reply body lands here rather than in
                        // onError; its message text is wrapped into an ErrorMode.
                        if (bean.isOk()) {
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A thrown error skips onNext; the text posted is whatever
                        // NetworkUtils.getNetworkTips derives from it.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("IncomeListRepository", "login onComplete");
                    }
                });
    }

}

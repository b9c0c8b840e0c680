/*
 * Requests the bank list for a given plan type from the main HTTP service and sends the reply to
 * caller-supplied LiveData holders. A reply whose isOk check passes goes to the data holder. A
 * failed check, or a transport error, becomes an ErrorMode in the error holder. Work runs on the
 * io scheduler and callbacks on the Android main thread.
 */
package com.pelreria.merchant.core.acceptorders;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.BankListRespBean;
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
 * Description： 银行列表
 */
public class BankListRepository extends BaseRepository<BankListRespBean> {

    /**
     * The holders come from BankListViewModule, which observes the results posted here.
     */
    public BankListRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<BankListRespBean> mData) {
       super(mErrorData, mData);
    }
    /**
     * planType is passed unchanged to IMainService.bankList, so this class does no checking of
     * null or empty values.
     */
    public void bankList(String planType) {
        RequestManager.getInstance().get(IMainService.class)
                .bankList(planType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("BankListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull BankListRespBean result) {
                        LogUtils.logD("BankListRepository", "login onNext result=" + result);
                        // The isOk check keeps server-reported failures out of the data holder;
                        // their message becomes the error text instead.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport and parsing failures arrive here rather than in onNext, and
                        // getNetworkTips turns the throwable into a text the user can read.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("BankListRepository", "login onComplete");
                    }
                });
    }
}

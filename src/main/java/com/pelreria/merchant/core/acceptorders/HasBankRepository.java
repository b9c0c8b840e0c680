/*
 * Asks the main HTTP service whether a bank card is bound and sends the reply to two
 * caller-supplied LiveData holders. A reply whose isOk check passes goes to the data holder. A
 * failed check, or a transport error, becomes an ErrorMode in the error holder. The request runs
 * on the io scheduler, and its callbacks run on the Android main thread.
 */
package com.pelreria.merchant.core.acceptorders;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.HasBankRespBean;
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
 * Description： 是否绑定银行卡
 */
public class HasBankRepository extends BaseRepository<HasBankRespBean> {

    /**
     * The holders are owned by HasBankViewModule, so its observers see every value posted here.
     */
    public HasBankRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<HasBankRespBean> mData) {
       super(mErrorData, mData);
    }
    /**
     * The request takes no arguments, and each call is a separate request with its own callbacks.
     */
    public void hasBank() {
        RequestManager.getInstance().get(IMainService.class)
                .hasBank()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HasBankRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("HasBankRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull HasBankRespBean result) {
                        LogUtils.logD("HasBankRepository", "login onNext result=" + result);
                        // Whether the card is bound travels inside a successful reply; isOk only
                        // tells whether the request itself succeeded, and its message is used when
                        // it did not.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors that never produce a reply land here, and getNetworkTips supplies
                        // the text placed in the error holder.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("HasBankRepository", "login onComplete");
                    }
                });
    }
}

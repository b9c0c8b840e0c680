/*
 * Loads the admin user list from IMainService and reports it through LiveData. adminUserList
 * subscribes on an IO thread and observes on the main thread. An ok response is posted to mData as
 * an AdminListRespBean and anything else ends up as an ErrorMode on mErrorData, so observers of
 * mData only see successful lists.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.AdminListRespBean;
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
 * AdminListRepository
 */
public class AdminListRepository extends BaseRepository<AdminListRespBean> {
    public AdminListRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<AdminListRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * Takes no arguments; each call issues a fresh request and posts its own result, so two quick
     * calls can post two values.
     */
    public void adminUserList() {
        RequestManager.getInstance().get(IMainService.class)
                .adminUserList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdminListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("AdminListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(AdminListRespBean result) {
                        LogUtils.logD("AdminListRepository", "login onNext result=" + result);
                        // A response that arrives but fails isOk() is sent to the error holder
                        // with the server's message.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures of the call itself land here and are turned into a user-facing
                        // tip by NetworkUtils.getNetworkTips.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("AdminListRepository", "login onComplete");
                    }
                });
    }
}

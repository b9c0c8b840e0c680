/*
 * Posts a CreateAdminBody to IMainService.createForShop and reports the result through LiveData.
 * The call runs on an IO thread and its callbacks on the main thread. A BaseRespBean whose isOk()
 * is true goes to mData, and a non-ok reply or a failed call becomes an ErrorMode on mErrorData
 * carrying either the server message or a network tip.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.CreateAdminBody;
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

/**
 * CreateAdminRepository
 */
public class CreateAdminRepository extends BaseRepository<BaseRespBean> {

    public CreateAdminRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<BaseRespBean> mData) {
        super(mErrorData, mData);
    }

    /**
     * The body is sent as given; building and checking its fields is up to the caller.
     */
    public void createForShop(CreateAdminBody body) {
        RequestManager.getInstance().get(IMainService.class)
                .createForShop(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is logged and not stored, so once started the request is
                        // not cancelled from this class.
                        LogUtils.logD("CreateAdminRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean result) {
                        LogUtils.logD("CreateAdminRepository", "login onNext result=" + result);
                        // Non-ok replies are reported with their own message rather than a generic
                        // one.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs; both outcomes were posted earlier.
                        LogUtils.logD("CreateAdminRepository", "login onComplete");
                    }
                });
    }

}

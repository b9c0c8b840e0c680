/*
 * Sends a CreateAdminBody to IMainService.updateForShop and reports the BaseRespBean outcome
 * through LiveData. An accepted reply is posted to mData as it is. A refusal or a thrown error
 * becomes an ErrorMode in mErrorData. The request runs on an IO thread and the callbacks run on
 * the main thread, so observers can update views directly.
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

public class UpdateAdminRepository extends BaseRepository<BaseRespBean> {
    public UpdateAdminRepository(MutableLiveData<ErrorMode> errorDataMutableLiveData, MutableLiveData<BaseRespBean> userInfoMutableLiveData) {
        super(errorDataMutableLiveData, userInfoMutableLiveData);
    }


    /**
     * Returns before the server answers, so callers learn the result only by observing the
     * LiveData. The Disposable is not stored, so an update in flight keeps running even after the
     * caller stops observing.
     */
    public void updateForShop(CreateAdminBody createAdminBody) {
        RequestManager.getInstance().get(IMainService.class)
                .updateForShop(createAdminBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("UpdateAdminRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean recommendRespBean) {
                        LogUtils.logD("UpdateAdminRepository", "login onNext result=" + recommendRespBean);
                        // isOk() decides which LiveData receives the reply, so a reply that
                        // arrives with a refusal is still reported through mErrorData, together
                        // with its message.
                        if (recommendRespBean.isOk()) {
                            mData.postValue(recommendRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(recommendRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // printStackTrace only prints the trace; the value observers receive is
                        // the tip returned by NetworkUtils.getNetworkTips(e).
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("UpdateAdminRepository", "login onComplete");
                    }
                });
    }

}

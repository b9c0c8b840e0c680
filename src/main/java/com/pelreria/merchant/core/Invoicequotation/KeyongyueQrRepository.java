/*
 * Calls IMainService.keyongyuE with a shop id and publishes the reply as a KeyongyueRespBean
 * through LiveData. The network call runs on an IO thread and the result callbacks run on the main
 * thread. An ok reply is posted as data. A reply that is not ok, or a thrown error, is converted
 * into an ErrorMode on the error LiveData.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.KeyongyueRespBean;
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

public class KeyongyueQrRepository extends BaseRepository<KeyongyueRespBean> {
    /**
     * Both LiveData are handed to BaseRepository; onNext and onError post through its inherited
     * mData and mErrorData.
     */
    public KeyongyueQrRepository(MutableLiveData<ErrorMode> errorDate, MutableLiveData<KeyongyueRespBean> Datas) {
        super(errorDate, Datas);
    }

    public void keyongyue(String shop_id) {
        // Nothing is returned; the subscription begins the call, and any outcome arrives later on
        // the LiveData.
        RequestManager.getInstance().get(IMainService.class)
                .keyongyuE(shop_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KeyongyueRespBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe and onComplete only log and post nothing, so LiveData
                        // observers see no start or end event.
                        LogUtils.logD( "KeyongyueQrRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@NonNull KeyongyueRespBean bean) {
                        LogUtils.logD("KeyongyueQrRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("KeyongyueQrRepository", "login onComplete");
                    }
                });
    }

}

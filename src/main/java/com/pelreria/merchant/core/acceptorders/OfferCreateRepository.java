/*
 * Sends a request to create an offer and reports the result through two caller-supplied LiveData
 * holders. The reply is a plain BaseRespBean, so observers learn only whether the request
 * succeeded and its message. A reply whose isOk check passes goes to the data holder. A failed
 * check, or a transport error, becomes an ErrorMode in the error holder. Work runs on the io
 * scheduler, and callbacks run on the main thread.
 */
package com.pelreria.merchant.core.acceptorders;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.OfferCreateBody;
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
 * Description： 创建报价
 */
public class OfferCreateRepository extends BaseRepository<BaseRespBean> {

    /**
     * The holders come from OfferCreateViewModule, whose observers react to the outcome posted
     * here.
     */
    public OfferCreateRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<BaseRespBean> mData) {
       super(mErrorData, mData);
    }

    /**
     * accoutId and splicing are wrapped in an OfferCreateBody in that order, so the order of the
     * arguments must match the body's constructor.
     */
    public void offerCreate(String accoutId, String splicing) {

        OfferCreateBody body = new OfferCreateBody(accoutId, splicing);
        RequestManager.getInstance().get(IMainService.class)
                .offerCreate(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("OfferCreateRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull BaseRespBean result) {
                        LogUtils.logD("OfferCreateRepository", "login onNext result=" + result);
                        // A passing isOk check is the only signal that the offer was accepted,
                        // because no other payload is carried; a failing check posts the server's
                        // message instead.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport or parsing failures come here, and NetworkUtils.getNetworkTips
                        // supplies the text stored in the error holder.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("OfferCreateRepository", "login onComplete");
                    }
                });
    }
}

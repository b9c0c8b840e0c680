/*
 * Fetches one shop's detail by its string id and hands the result to the LiveData pair owned by
 * the view model that built this repository. The request runs on the IO scheduler, and because of
 * observeOn every callback runs on the main thread. Success, judged by isOk(), posts the reply to
 * mData. Failure of either kind posts an ErrorMode to mErrorData, so a rejected reply never
 * reaches mData.
 */
package com.pelreria.merchant.core.apply;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.ShopDetailRespBean;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopDetailRepository extends BaseRepository<ShopDetailRespBean> {
    public ShopDetailRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<ShopDetailRespBean> data) {
        super(errorData, data);
    }

    /**
     * No check is made on shop_id before it is sent.
     */
    public void shopDetail(String shop_id) {
        Observable<ShopDetailRespBean> observable = RequestManager.getInstance().get(IMainService.class).shopDetail(shop_id);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopDetailRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ShopDetailRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ShopDetailRespBean response) {
                        LogUtils.logD("ShopDetailRepository", "login onNext result=" + response);
                        // A rejected reply is reported with its own getMessage(), so the text
                        // shown comes from the reply, not from this class.
                        if (response.isOk()) {
                            mData.postValue(response);
                        } else {
                            //失败，取出错误信息
                            mErrorData.postValue(ErrorMode.buildErrorMode(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // printStackTrace writes only to standard error; the user sees the
                        // NetworkUtils hint instead.
                        e.printStackTrace();
                        //失败，获取网络错误信息
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ShopDetailRepository", "login onComplete");
                    }
                });
    }
}

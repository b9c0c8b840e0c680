/*
 * Requests one page of a shop's service list and publishes the outcome into the two LiveData
 * holders given to the constructor. The call goes through the IMainService instance obtained from
 * RequestManager. It is subscribed on the RxJava io scheduler and observed on the Android main
 * thread. An ok response lands in the data holder. A response that is not ok, or any error the
 * stream raises, is wrapped in an ErrorMode and lands in the error holder.
 */
package com.pelreria.merchant.core.servicelist;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.ShopServiceListRespBean;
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

public class ShopServiceListRepository extends BaseRepository<ShopServiceListRespBean> {
    private static final String TAG = "ShopServiceListRepository";

    public ShopServiceListRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<ShopServiceListRespBean> data) {
        super(errorData, data);
    }

    /**
     * Returns at once. shopId, page and keyword go to the service unchanged, and the answer
     * arrives later through mData or mErrorData.
     */
    public void shopServiceList( String shopId,int page,String keyword){
        RequestManager.getInstance().get(IMainService.class)
                .shopServiceList(shopId,page,keyword)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopServiceListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD(TAG, "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ShopServiceListRespBean result) {
                        LogUtils.logD(TAG, "login onNext result=" + result);
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            // A failed response still carries the server's message, which becomes
                            // the ErrorMode text.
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
                        LogUtils.logD(TAG, "login onComplete");
                    }
                });
    }
}

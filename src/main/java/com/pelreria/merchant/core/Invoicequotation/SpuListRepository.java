/*
 * Passes brand, model name, year and page to IMainService.spuList and publishes the
 * ProductSpuRespBean it returns as LiveData. Accepted replies go to mData, while refused replies
 * and request errors go to mErrorData as ErrorMode. The call runs on an IO thread and the observer
 * runs on the main thread, so UI code can react to either LiveData directly.
 */
package com.pelreria.merchant.core.Invoicequotation;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.ProductSpuRespBean;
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

public class SpuListRepository extends BaseRepository<ProductSpuRespBean> {
    public SpuListRepository(MutableLiveData<ErrorMode> errorDataMutableLiveData, MutableLiveData<ProductSpuRespBean> userInfoMutableLiveData) {
        super(errorDataMutableLiveData, userInfoMutableLiveData);
    }


    /**
     * Only the four parameters vary; the call always appends the fixed values "1", "-1" and 20.
     * For page 3, the service receives (brand_name, model_name, year, "1", "-1", 3, 20). Page
     * numbers are passed unchanged, with no check for zero or negative values.
     */
    public void spuList(String brand_name, String model_name, String year, int page) {
        RequestManager.getInstance().get(IMainService.class)
                .spuList(brand_name, model_name, year, "1", "-1", page,20)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductSpuRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("SpuListRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ProductSpuRespBean recommendRespBean) {
                        LogUtils.logD("SpuListRepository", "login onNext result=" + recommendRespBean);
                        if (recommendRespBean.isOk()) {
                            // Each page replaces the previous value in mData instead of being
                            // added to it, so keeping earlier pages is up to the observers.
                            mData.postValue(recommendRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(recommendRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("SpuListRepository", "login onComplete");
                    }
                });
    }
}

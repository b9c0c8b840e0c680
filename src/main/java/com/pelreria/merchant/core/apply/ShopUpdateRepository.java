/*
 * Sends an edit of a shop's profile to the login service and reports the outcome through LiveData
 * supplied by the owning view model. shopUpdate packs its twelve string arguments into a
 * key-to-value map, runs the call on the IO scheduler and handles callbacks on the main thread. An
 * isOk() reply, a plain BaseRespBean, goes to mData. A rejected reply's message, or a network hint
 * for a thrown error, becomes an ErrorMode in mErrorData.
 */
package com.pelreria.merchant.core.apply;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.core.http.ILoginService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.BaseRespBean;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShopUpdateRepository extends BaseRepository<BaseRespBean> {
    public ShopUpdateRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * All twelve keys are put on every call, even when an argument is null, since HashMap accepts
     * null values.
     */
    public void shopUpdate(String shop_id, String store_name,String director, String phone, String license, String province_id, String city_id, String area_id, String detail, String head_pic, String top_pic, String business_hours) {
        // The map is built fresh for each call and not shared, and each key is written once, so no
        // later put overwrites an earlier one.
        Map<String, String> maps = new HashMap<>();
        maps.put("shop_id",shop_id);
        maps.put("stop_name",store_name);
        maps.put("director",director);
        maps.put("phone",phone);
        maps.put("license",license);
        maps.put("province_id",province_id);
        maps.put("city_id",city_id);
        maps.put("area_id",area_id);
        maps.put("detail",detail);
        maps.put("head_pic",head_pic);
        maps.put("top_pic",top_pic);
        maps.put("business_hours",business_hours);

        // The map goes to ILoginService.shopUpdate, while the other requests in this package go
        // through IMainService.
        Observable<BaseRespBean> observable = RequestManager.getInstance().get(ILoginService.class).shopUpdate(maps);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ShopUpdateRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean response) {
                        LogUtils.logD("ShopUpdateRepository", "login onNext result=" + response);
                        // Only the success flag and message of the base reply are used; no payload
                        // is read from it here.
                        if (response.isOk()) {
                            mData.postValue(response);
                        } else {
                            //失败，取出错误信息
                            mErrorData.postValue(ErrorMode.buildErrorMode(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        //失败，获取网络错误信息
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ShopUpdateRepository", "login onComplete");
                    }
                });
    }
}

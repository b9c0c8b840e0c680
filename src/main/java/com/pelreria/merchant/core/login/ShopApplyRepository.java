/*
 * Submits a shop application to the login service and reports through LiveData whether it was
 * accepted. Eleven String arguments are copied into a map under keys that match the parameter
 * names. The request runs on the IO scheduler, with the callbacks on the main thread. An ok reply
 * is posted to the data LiveData. A rejected reply's message, or a thrown error's NetworkUtils
 * text, is posted to the error LiveData as an ErrorMode.
 */
package com.pelreria.merchant.core.login;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.core.http.ILoginService;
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

import java.util.HashMap;

public class ShopApplyRepository extends BaseRepository<BaseRespBean> {

    public ShopApplyRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }
    /**
     * All eleven values are put in the map without checks, so null or empty strings go in as
     * given. head_pic and top_pic are plain strings here, not files.
     */
    public void shopApply(String stop_name, String director, String phone, String license, String province_id,
                          String city_id, String area_id, String detail, String head_pic, String top_pic, String business_hours){
        HashMap<String, String> queryMap = new HashMap<>();
        // The map key stop_name is spelled as the parameter is, and the map holds exactly these
        // eleven distinct keys.
        queryMap.put("stop_name", stop_name);
        queryMap.put("director", director);
        queryMap.put("phone", phone);
        queryMap.put("license", license);
        queryMap.put("province_id", province_id);
        queryMap.put("city_id", city_id);
        queryMap.put("area_id", area_id);
        queryMap.put("detail", detail);
        queryMap.put("head_pic", head_pic);
        queryMap.put("top_pic", top_pic);
        queryMap.put("business_hours", business_hours);
        RequestManager.getInstance().get(ILoginService.class).shopApply(queryMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("ShopApplyRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean bean) {
                        LogUtils.logD("ShopApplyRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            // The reply is posted as is; callers learn of success only when this
                            // value arrives.
                            mData.postValue(bean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request posts only an ErrorMode, so nothing reaches the data
                        // LiveData.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ShopApplyRepository", "login onComplete");
                    }
                });
    }

}

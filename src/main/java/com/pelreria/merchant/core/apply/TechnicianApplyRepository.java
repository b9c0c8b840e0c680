/*
 * Submits a new mechanic application to the main service and reports the outcome through the
 * owning view model's LiveData pair. mechanicApply wraps its arguments in a MechanicApplyBody,
 * sends it on the IO scheduler and handles callbacks on the main thread. An isOk() reply goes to
 * mData. A rejected reply's message, or a network hint for a thrown error, becomes an ErrorMode in
 * mErrorData.
 */
package com.pelreria.merchant.core.apply;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.MechanicApplyBody;
import com.pelreria.merchant.core.http.IMainService;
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

public class TechnicianApplyRepository extends BaseRepository<BaseRespBean> {
    public TechnicianApplyRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * No argument is checked here; empty or null values, including empty picture arrays, go into
     * the body as given.
     */
    public void mechanicApply(String name, String phone, String id_card, String province_id, String city_id, String area_id, String detail, String[] certificate_pics, String[] work_pics, String detail_description) {

        // The argument order must match the MechanicApplyBody constructor exactly. Most parameters
        // are Strings, so a swapped pair would still compile.
        MechanicApplyBody body = new MechanicApplyBody(name,phone,id_card,province_id,city_id,area_id,detail,certificate_pics,work_pics,detail_description);
        Observable<BaseRespBean> observable = RequestManager.getInstance().get(IMainService.class).mechanicApply(body);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("TechnicianApplyRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean response) {
                        LogUtils.logD("TechnicianApplyRepository", "login onNext result=" + response);
                        // The arrival of a reply on mData is the only success signal this class
                        // gives.
                        if (response.isOk()) {
                            mData.postValue(response);
                        } else {
                            //失败，取出错误信息
                            mErrorData.postValue(ErrorMode.buildErrorMode(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NetworkUtils turns the throwable into a readable hint, so the raw
                        // exception text is not what gets posted.
                        e.printStackTrace();
                        //失败，获取网络错误信息
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("TechnicianApplyRepository", "login onComplete");
                    }
                });
    }
}

/*
 * Sends edits to an existing mechanic record and reports the outcome through the owning view
 * model's LiveData pair. mechanicUpdate wraps the id and fields in a MechanicUpdateBody, sends it
 * through the main service on the IO scheduler and handles callbacks on the main thread. An isOk()
 * reply goes to mData. A rejected reply's message, or a network hint for a thrown error, is posted
 * to mErrorData as an ErrorMode.
 */
package com.pelreria.merchant.core.apply;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.body.MechanicUpdateBody;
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

public class TechnicianUpdateRepository extends BaseRepository<BaseRespBean> {
    public TechnicianUpdateRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * Takes the same fields as the apply call plus a leading int mechanic_id; a new body is built
     * on each call.
     */
    public void mechanicUpdate(int mechanic_id, String name, String phone, String id_card, String province_id, String city_id, String area_id, String detail, String[] certificate_pics, String[] work_pics, String detail_description) {
        // mechanic_id comes first and the rest follow the apply order. Eight of the arguments are
        // Strings, so a swapped pair would still compile and send the wrong fields.
        MechanicUpdateBody body = new MechanicUpdateBody(mechanic_id,name,phone,id_card,province_id,city_id,area_id,detail,certificate_pics,work_pics,detail_description);
        Observable<BaseRespBean> observable = RequestManager.getInstance().get(IMainService.class).mechanicUpdate(body);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("TechnicianUpdateRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean response) {
                        LogUtils.logD("TechnicianUpdateRepository", "login onNext result=" + response);
                        // A rejected update is reported through getMessage() and leaves mData
                        // untouched, so observers keep the previous value.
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
                        LogUtils.logD("TechnicianUpdateRepository", "login onComplete");
                    }
                });
    }
}

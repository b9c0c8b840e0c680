/*
 * Submits a vehicle creation request built from a caller-supplied map and reports the outcome
 * through the error and data LiveData given to the constructor. IMainService.vehicleCreate runs on
 * the io scheduler, with callbacks on the main thread. An ok VehicleCreateRespBean is posted as
 * data, and a non-ok one posts an ErrorMode with its message. Stream errors post an ErrorMode from
 * NetworkUtils.getNetworkTips.
 */
package com.pelreria.merchant.core.vehicle;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.VehicleCreateRespBean;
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

import java.util.HashMap;

public class VehicleCreateRepository extends BaseRepository<VehicleCreateRespBean> {
    private static final String TAG = "VehicleCreateRepository";

    public VehicleCreateRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<VehicleCreateRespBean> data) {
        super(errorData, data);
    }

    /**
     * The map is passed to the service as it is. This method adds no fields and checks no keys or
     * values, so the caller must build the full request body.
     */
    public void vehicleCreate( HashMap<String, Object> body ){
        RequestManager.getInstance().get(IMainService.class)
                .vehicleCreate(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VehicleCreateRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD(TAG, "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(VehicleCreateRespBean result) {
                        LogUtils.logD(TAG, "login onNext result=" + result);
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            // A rejected creation produces no data update, so observers of mData
                            // see only successful creations.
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

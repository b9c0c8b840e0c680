/*
 * Submits caller-built parameters to the service's work_finish call and reports the outcome
 * through two LiveData objects supplied by the caller. The request runs on the io scheduler and
 * its callbacks run on the main thread. An ok reply is posted as data; a failed reply or a
 * transport error is posted as an ErrorMode.
 */
package com.pelreria.merchant.core.servicelist;

import androidx.lifecycle.MutableLiveData;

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

import java.util.HashMap;

public class QualityInspectionCompletionRepository extends BaseRepository<BaseRespBean>{
    /**
     * Holds the view module's LiveData so that replies reach its observers.
     */
    public QualityInspectionCompletionRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * Sends the map unchanged through work_finish; the caller chooses every parameter.
     */
    public void qualityInspectionCompletion(HashMap<String, String> map) {
        RequestManager.getInstance().get(IMainService.class)
                .work_finish(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("QualityInspectionCompletionRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean baseRespBean) {
                        LogUtils.logD("QualityInspectionCompletionRepository", "login onNext result=" + baseRespBean);
                        // A reply that is not ok goes to the error channel with its own message
                        // rather than being posted as data.
                        if (baseRespBean.isOk()) {
                            mData.postValue(baseRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(baseRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures with no reply are reported using the text NetworkUtils gives
                        // for the throwable.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("QualityInspectionCompletionRepository", "login onComplete");
                    }
                });
    }
}

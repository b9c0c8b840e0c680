/*
 * Asks the server to delete the technician with a given numeric id and reports the result through
 * two LiveData objects supplied by the caller. The request runs on the io scheduler and its
 * callbacks run on the main thread. An ok reply is posted as data; a failed reply or a transport
 * error is posted as an ErrorMode.
 */
package com.pelreria.merchant.core.mine;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.core.http.IMineService;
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

public class TechnicianDeleteRepository extends BaseRepository<BaseRespBean> {

    /**
     * Posts results into LiveData owned by the view module that built this repository.
     */
    public TechnicianDeleteRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<BaseRespBean> data) {
        super(errorData, data);
    }

    /**
     * The id goes to the service unchanged; nothing here checks that it is positive or that it
     * exists.
     */
    public void technicianDelete(int id) {
        RequestManager.getInstance().get(IMineService.class)
                .technicianDelete(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("TechnicianDeleteRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(BaseRespBean baseRespBean) {
                        LogUtils.logD("TechnicianDeleteRepository", "login onNext result=" + baseRespBean);
                        // Only an ok reply is posted as data; otherwise the reply's message is
                        // wrapped as an ErrorMode for the error observers.
                        if (baseRespBean.isOk()) {
                            mData.postValue(baseRespBean);
                        } else {
                            mErrorData.postValue(ErrorMode.buildErrorMode(baseRespBean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or parsing failures skip onNext and arrive here, so this is the
                        // only path that reports them.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("TechnicianDeleteRepository", "login onComplete");
                    }
                });
    }
}

/*
 * Requests the splicing list from the main HTTP service and sends the outcome to one of two
 * LiveData holders that the caller supplies. A reply whose isOk check passes goes to the data
 * holder. A reply that fails that check, or a transport error, becomes an ErrorMode in the error
 * holder. The request runs on the RxJava io scheduler, and its callbacks run on the Android main
 * thread.
 */
package com.pelreria.merchant.core.acceptorders;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.SplicingListRespBean;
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

/**
 * Description： 获取拼单列表
 */
public class AcceptOrdersRepository extends BaseRepository<SplicingListRespBean> {

    /**
     * The two holders belong to the owning view module, so anything posted here is what that
     * module's observers receive.
     */
    public AcceptOrdersRepository(MutableLiveData<ErrorMode> mErrorData, MutableLiveData<SplicingListRespBean> mData) {
       super(mErrorData, mData);
    }

    public void splicingMarket() {
        // Each call starts a new, independent request, so two calls can post two results in
        // whatever order the replies arrive.
        RequestManager.getInstance().get(IMainService.class)
                .splicingMarket()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SplicingListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged and is not kept in this class.
                        LogUtils.logD("AcceptOrdersRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull SplicingListRespBean result) {
                        LogUtils.logD("AcceptOrdersRepository", "login onNext result=" + result);
                        // A reply that parses can still report failure, so the data holder only
                        // receives replies that pass isOk.
                        if (result.isOk()) {
                            mData.postValue(result);
                        } else {
                            // On failure the server's message is passed to
                            // ErrorMode.buildErrorMode, so the text shown comes from the reply
                            // itself.
                            mErrorData.postValue(ErrorMode.buildErrorMode(result.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network and parsing failures skip onNext and arrive here;
                        // NetworkUtils.getNetworkTips turns the throwable into a text for the
                        // error holder.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("AcceptOrdersRepository", "login onComplete");
                    }
                });
    }
}

/*
 * Requests the selection data for one category from the main service and reports the outcome
 * through two LiveData holders supplied by the owning view model. The call is built through the
 * shared RequestManager, subscribed on the IO scheduler and observed on the Android main thread. A
 * reply whose isOk() is true is posted to mData. A rejected reply or a thrown error becomes an
 * ErrorMode posted to mErrorData, so callers watch one holder for each outcome.
 */
package com.pelreria.merchant.core.apply;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.CategorySelectRespBean;
import com.pelreria.merchant.core.http.IMainService;
import com.obvarel.commonlib.base.BaseRepository;
import com.obvarel.commonlib.bean.ErrorMode;
import com.obvarel.commonlib.request.RequestManager;
import com.obvarel.commonlib.utils.LogUtils;
import com.obvarel.commonlib.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CategorySelectRepository extends BaseRepository<CategorySelectRespBean> {
    /**
     * BaseRepository stores these as mErrorData and mData; the view model that creates this
     * repository owns them.
     */
    public CategorySelectRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<CategorySelectRespBean> data) {
        super(errorData, data);
    }

    /**
     * Returns at once with nothing for the caller; the result arrives later, and only through the
     * two holders.
     */
    public void categorySelect(String category_id) {
        Observable<CategorySelectRespBean> observable = RequestManager.getInstance().get(IMainService.class).categorySelect(category_id);
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategorySelectRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logD("CategorySelectRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(CategorySelectRespBean response) {
                        LogUtils.logD("CategorySelectRepository", "login onNext result=" + response);
                        // A server-side rejection still arrives in onNext, so isOk() is what
                        // separates it from success.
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
                        LogUtils.logD("CategorySelectRepository", "login onComplete");
                    }
                });
    }
}

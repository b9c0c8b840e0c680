/*
 * Uploads one local image file as a multipart form to the main service's imageUpload endpoint and
 * reports the outcome through the two LiveData objects given to the base repository. The file is
 * wrapped in a single form part, the request runs on the RxJava IO scheduler, and the observer
 * callbacks run on the Android main thread. A reply whose isOk() is true goes to the data
 * LiveData. A reply that fails isOk(), or a thrown error, becomes an ErrorMode on the error
 * LiveData.
 */
package com.pelreria.merchant.core.image;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pelreria.merchant.bean.resp.ImageUploadRespBean;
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

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageUploadRepository extends BaseRepository<ImageUploadRespBean> {

    public ImageUploadRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<ImageUploadRespBean> data) {
        super(errorData, data);
    }
    public void imageUpload(String path){
        Log.i("imageUpload:",path);
        // The path is not checked here; File only names it, and OkHttp opens the file when it
        // writes the request body.
        File tempFile = new File(path);
        // 这是上传文件所以要用到 MultipartBody
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 添加请求参数pics，key的名字要和接口中的保持一致
        builder.addFormDataPart("pics", tempFile.getName(), RequestBody.create(MediaType.parse("image/*"), tempFile));
        MultipartBody multipartBody = builder.build();
        // The work runs on the IO scheduler and results come back on the main thread, so the
        // callbacks below may touch LiveData directly.
        RequestManager.getInstance().get(IMainService.class).imageUpload(multipartBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageUploadRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged and is not kept.
                        LogUtils.logD("ImageUploadRepository", "login onSubscribe result=" + d);
                    }

                    @Override
                    public void onNext(ImageUploadRespBean bean) {
                        LogUtils.logD("ImageUploadRepository", "login onNext result=" + bean);
                        if (bean.isOk()) {
                            Log.i("返回url","login onNext result=" + bean);
                            // setValue is allowed here because observeOn put onNext on the main
                            // thread. Observers therefore see the bean before setValue returns,
                            // unlike the postValue calls used for errors.
                            mData.setValue(bean);
                        } else {
                            // A reply that arrived but is not ok turns its server message into an
                            // ErrorMode.
                            mErrorData.postValue(ErrorMode.buildErrorMode(bean.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport and parsing failures end here instead of in onNext, and
                        // NetworkUtils picks the message text.
                        mErrorData.postValue(ErrorMode.buildErrorMode(NetworkUtils.getNetworkTips(e)));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logD("ImageUploadRepository", "login onComplete");
                    }
                });
    }

}

/*
 * ViewModel base holding one LiveData for results of type T and one for ErrorMode failures, both
 * created with the ViewModel. The getters return these same mutable instances, which can be handed
 * to a BaseRepository to post into.
 */
package com.obvarel.commonlib.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvarel.commonlib.bean.ErrorMode;

/**
 * 公共基本 module
 */
public abstract class BaseViewModule<T> extends ViewModel {
    /**
     * 异常 LiveData
     */
    protected final MutableLiveData<ErrorMode> mErrorData = new MutableLiveData<>();

    /**
     * 数据 LiveData
     */
    protected final MutableLiveData<T> mData = new MutableLiveData<>();

    public MutableLiveData<ErrorMode> getErrorData() {
        return mErrorData;
    }

    public MutableLiveData<T> getData() {
        return mData;
    }
}

/*
 * Holds the error and data LiveData passed in by its creator, of the same types BaseViewModule
 * exposes, so subclasses can post results and failures into them.
 */
package com.obvarel.commonlib.base;

import androidx.lifecycle.MutableLiveData;

import com.obvarel.commonlib.bean.ErrorMode;

public abstract class BaseRepository<T> {
    protected MutableLiveData<ErrorMode> mErrorData;
    protected MutableLiveData<T> mData;

    public BaseRepository(MutableLiveData<ErrorMode> errorData, MutableLiveData<T> data) {
        mErrorData = errorData;
        mData = data;
    }
}

/*
 * Receives NetRequestManager results, where type echoes the caller's request code. The three extra
 * hooks default to doing nothing.
 */
package com.pelreria.merchant.http;

import io.reactivex.disposables.Disposable;

public interface WebUtilsCallBack {

   void onNext(String response, int type);

   void onError(Throwable throwable, int type);

   default void onSubscribe(Disposable disposable, int type) {
   }

   default void onComplete(int type) {
   }

   default void onNotNet(int type) {
   }
}

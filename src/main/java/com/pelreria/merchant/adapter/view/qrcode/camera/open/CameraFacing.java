/*
 * Two values that choose the back or the front camera.
 */
package com.pelreria.merchant.adapter.view.qrcode.camera.open;

/**是调用前置摄像头还是后置摄像头*/
public enum CameraFacing {
    BACK, FRONT
}

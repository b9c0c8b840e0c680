package com.pelreria.merchant.eventbus;

/**
 * Event type codes are distinct integers from 1 to 25. A new code needs an unused value so that
 * receivers can tell events apart.
 */
public interface AnyEventType {
    int SIGNATURE_IMG=1;//电子签名|签名回传
    int PLUS=2;//电子签名|选择服务回传
    int UPDATE_DATE=3;//选择日期
    int SEARCH=4;//品牌车型搜索
    int CAR_BRAND=5;//选择品牌回传
    int CAR_SERIES=6;//选择车系回传
    int CAR_MODEL=7;//选择车型回传
    int CAR_BACK=8;
    int CHECK_OUT=9;//结账回调刷新首页
    int START_SERVICE=10;//开始施工回调
    int DELIVERY_LEAVE=11;//交车留念回调
    int photograph=12;
    int CAR=13;
    int VIN=14;
    int WX_LOGIN=15;
    int BACK=16;
    int REFRESH_BALANCE=17;//刷新账户信息
    int ADD_PLUS=18;//电子签约返回预约单新增服务
    int REMOVE_PLUS=19;//电子签约返回预约单删除服务
    int REFRESH_IMAGE=20;//照片回传
    int SERVICE_DETAIL=21;//服务详情结算回调
    int UPDATE_HANDOVER=22;//更新交车留念
    int PERMISSIONS=23;//权限回调
    int print_work_order=24;//施工单打印回调
    int construction_Completion=25;//施工现场照片上传回调
}

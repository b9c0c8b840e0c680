package com.pelreria.merchant.eventbus;

/**
 * Description:为事件 对接收事件 做定义
 */
public interface IEventBus<T> {
    /**
     * Called with each delivered event. T is the payload type carried by AnyEvent.
     */
    void onEvent(AnyEvent<T> event);
}

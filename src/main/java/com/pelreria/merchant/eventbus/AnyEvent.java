package com.pelreria.merchant.eventbus;

/**
 * EventBus event: a code from AnyEventType and its payload.
 */
public class AnyEvent<T> {
    private final int event;
    private final T data;

    public AnyEvent(int event, T data) {
        this.event = event;
        this.data = data;
    }

    public int getEvent() {
        return event;
    }

    public T getData() {
        return data;
    }
}

package com.eldevan.tree.net;

import java.util.Stack;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Base of the presenters: starts requests through HttpBuilder and keeps their subscriptions so
 * the newest one or all of them can be cancelled.
 */
public class HttpRequest implements CancelRequestListener {

    private final Stack<Subscription> subscriptions = new Stack<>();

    /**
     * The observable stays raw: some callers hand a callback typed apart from the observable.
     */
    @SuppressWarnings("unchecked")
    public void startRequest(Observable observable, Subscriber subscriber) {
        Subscription subscription = HttpBuilder.getInstance().execute(observable, subscriber);
        if (subscription != null) {
            subscriptions.push(subscription);
        }
    }

    /**
     * 取消最近一次请求
     */
    @Override
    public void cancelRequest() {
        if (!subscriptions.isEmpty()) {
            subscriptions.pop().unsubscribe();
        }
    }

    /**
     * 取消所有请求
     */
    @Override
    public void cancelAllRequest() {
        while (!subscriptions.isEmpty()) {
            subscriptions.pop().unsubscribe();
        }
    }
}

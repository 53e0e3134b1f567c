/*
 * Lazily creates one shared Otto bus; getInstance is synchronized so two threads cannot each
 * create their own.
 */
package com.alroza.mango.Framework.Event;

import com.squareup.otto.Bus;

/**
 * The app's one event bus.
 */
public class YKBus extends Bus {
    private static YKBus instance;

    public static synchronized YKBus getInstance() {
        if (instance == null) {
            instance = new YKBus();
        }
        return instance;
    }
}

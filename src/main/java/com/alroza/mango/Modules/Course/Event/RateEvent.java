package com.alroza.mango.Modules.Course.Event;

/**
 * Posted on YKBus after an order has been rated; an open order detail reloads on it.
 */
public class RateEvent {
}

package com.alroza.mango.Modules.Profile.Event;

/**
 * Posted on YKBus after an order was cancelled or deleted: order lists reload.
 */
public class OrderEvent {
}

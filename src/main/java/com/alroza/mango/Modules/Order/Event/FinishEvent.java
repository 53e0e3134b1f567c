package com.alroza.mango.Modules.Order.Event;

/**
 * Posted on YKBus to close an open order detail screen.
 */
public class FinishEvent {
}

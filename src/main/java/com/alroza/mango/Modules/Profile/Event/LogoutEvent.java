package com.alroza.mango.Modules.Profile.Event;

/**
 * Posted on YKBus when the user logs out.
 */
public class LogoutEvent {
}

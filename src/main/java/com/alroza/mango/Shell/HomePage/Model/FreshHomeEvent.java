package com.alroza.mango.Shell.HomePage.Model;

/**
 * Posted on YKBus when the home page's categories are to be loaded again.
 */
public class FreshHomeEvent {
}

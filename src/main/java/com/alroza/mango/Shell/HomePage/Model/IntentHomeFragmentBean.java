package com.alroza.mango.Shell.HomePage.Model;

/**
 * Posted on YKBus to turn the home tab to page pos.
 */
public class IntentHomeFragmentBean {
    private int pos;

    public IntentHomeFragmentBean(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}

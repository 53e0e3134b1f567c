package com.alroza.mango.Modules.Foot;

/**
 * Posted on YKBus to turn the home tab to the page whose index is tag.
 */
public class FootBoutiqueOrgEvent {
    private int tag;

    public FootBoutiqueOrgEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}

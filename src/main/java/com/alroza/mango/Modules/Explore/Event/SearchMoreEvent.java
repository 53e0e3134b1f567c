package com.alroza.mango.Modules.Explore.Event;

/**
 * Posted on YKBus to show everything the search for k found of one kind: "cert" or "mooc".
 */
public class SearchMoreEvent {
    private String k;
    private String type;

    public SearchMoreEvent(String k, String type) {
        this.k = k;
        this.type = type;
    }

    public String getK() {
        return k;
    }

    public String getType() {
        return type;
    }
}

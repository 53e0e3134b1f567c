package com.alroza.mango.Modules.Explore.Event;

/**
 * Posted on YKBus to show everything the search for the keyword found of one kind: "cert" or
 * "mooc".
 */
public class SearchMoreEvent {
    private String keyword;
    private String type;

    public SearchMoreEvent(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }
}

package com.alroza.mango.Modules.Course.Event;

/**
 * Posted on YKBus when a certification status filter is picked: key "all", "ing" or "finish".
 */
public class CertEvent {
    private String key;
    private String name;
    private String sort;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}

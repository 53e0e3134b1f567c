package com.alroza.mango.Modules.Explore.VC.Fragment;

/**
 * One choice of a filter list: the key sent, the name shown, the sort order.
 */
public class FindResSelectBean {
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

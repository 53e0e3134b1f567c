/*
 * Feeds a ViewPager from a fixed array of fragments, taking each page's tab title from a parallel
 * array at the same index.
 */
package com.alroza.mango.Framework.Base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages a fixed set of fragments, each under its tab title.
 */
public class TitledPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] pages;
    private final String[] titles;

    public TitledPagerAdapter(FragmentManager manager, Fragment[] pages, String[] titles) {
        super(manager);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        // The count comes from pages alone, so titles needs at least as many entries or
        // getPageTitle throws ArrayIndexOutOfBoundsException.
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

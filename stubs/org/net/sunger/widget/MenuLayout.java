/*
 * Stand-in for the sunger DropDownLayout's menu panel (org.net.sunger.widget.MenuLayout, not
 * served), in the form the app's copy has: setFragmentManager(support FragmentManager),
 * bindFragments(List<support Fragment>), getSize(), isShow(). It is placed in a DropDownLayout,
 * starts hidden, and shows one bound fragment at a time in itself when the DropDownLayout opens a
 * position. Written from FootCourseFragment and FootShareCourseFragment.
 */
package org.net.sunger.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MenuLayout extends FrameLayout {
    private FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();

    public MenuLayout(Context context) {
        this(context, null);
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // Taps on the panel stay here instead of reaching the mask under it.
        setClickable(true);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The menu fragments, by position. */
    public void bindFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
    }

    /** How many fragments are bound. */
    public int getSize() {
        return fragments.size();
    }

    /** Whether the panel is open. */
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    void showAt(int position) {
        if (fragmentManager == null) {
            throw new IllegalStateException("MenuLayout has no FragmentManager");
        }
        Fragment target = fragments.get(position);
        // The fragments live in this view, found by its id (the layout's id, which stays the same
        // when the screen's views are made again).
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != target && fragment.isAdded() && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(getId(), target);
        }
        transaction.commitNowAllowingStateLoss();
        setVisibility(VISIBLE);
    }

    void close() {
        setVisibility(GONE);
    }
}

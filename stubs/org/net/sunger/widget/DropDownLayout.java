/*
 * Stand-in for the sunger DropDownLayout (org.net.sunger.widget, not served), in the form the
 * app's copy has: setCloseMenuListen(CloseMenuListen) with closeMenu(), showMenuAt(int) and
 * closeMenu(). A FrameLayout holding the content and, as a direct child, a MenuLayout: showing a
 * menu opens that panel over the content with a dim mask under it; a tap on the mask closes it.
 * Written from FootCourseFragment and FootShareCourseFragment.
 */
package org.net.sunger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DropDownLayout extends FrameLayout {
    /** Told each time an open menu gets closed, whatever closed it. */
    public interface CloseMenuListen {
        void closeMenu();
    }

    private CloseMenuListen closeMenuListen;
    private View mask;

    public DropDownLayout(Context context) {
        super(context);
    }

    public DropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCloseMenuListen(CloseMenuListen closeMenuListen) {
        this.closeMenuListen = closeMenuListen;
    }

    /** Opens the menu panel showing the fragment bound at this position. */
    public void showMenuAt(int position) {
        MenuLayout menu = menu();
        if (menu == null) {
            throw new IllegalStateException("DropDownLayout needs a MenuLayout child");
        }
        if (mask == null) {
            mask = new View(getContext());
            mask.setBackgroundColor(0x88000000);
            mask.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMenu();
                }
            });
            // Just under the menu, so it dims the content but not the panel.
            addView(mask, indexOfChild(menu), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        menu.showAt(position);
        mask.setVisibility(VISIBLE);
    }

    /** Closes the menu panel; the listener hears of it if it was open. */
    public void closeMenu() {
        MenuLayout menu = menu();
        boolean wasShowing = menu != null && menu.isShow();
        if (menu != null) {
            menu.close();
        }
        if (mask != null) {
            mask.setVisibility(GONE);
        }
        if (wasShowing && closeMenuListen != null) {
            closeMenuListen.closeMenu();
        }
    }

    private MenuLayout menu() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MenuLayout) {
                return (MenuLayout) getChildAt(i);
            }
        }
        return null;
    }
}

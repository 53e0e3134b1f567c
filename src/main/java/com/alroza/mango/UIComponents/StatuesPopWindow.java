package com.alroza.mango.UIComponents;

import android.content.Context;
import android.view.View;

import com.alroza.mango.FootShareCourseFragmentBinding;

import java.util.List;

/**
 * The organisation filter of the viewed contents (FootShareCourseFragment), dropped under its
 * header; the rows mark the organisation chosen.
 */
public class StatuesPopWindow extends OrgPop {

    public StatuesPopWindow(Context context, List<Object> list, FootShareCourseFragmentBinding binding) {
        super(context);
        setList(list);
    }

    public void myShow(View anchor, String statues) {
        popWindow.showAsDropDown(anchor);
    }
}

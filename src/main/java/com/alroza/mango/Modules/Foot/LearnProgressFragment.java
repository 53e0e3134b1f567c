/*
 * Shows four filter rows. A tap closes the menu of the FootCourseFragment given to bind, then
 * passes it a progress code and the tapped row's text. bind must come before any tap, since the
 * listeners use that field.
 */
package com.alroza.mango.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.mango.FilterFragmentBinding;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.R;

/**
 * The learning-progress menu of the online courses: 全部, 未开始, 学习中, 已完成 (progress "", "0",
 * "1", "2"); a pick closes the menu and hands the choice to FootCourseFragment.setProgress.
 */
public class LearnProgressFragment extends BaseFragment {
    private FootCourseFragment footCourseFragment;

    public LearnProgressFragment bind(FootCourseFragment footCourseFragment) {
        this.footCourseFragment = footCourseFragment;
        return this;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        FilterFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress_learn, container, false);
        binding.setTitle1("全部");
        binding.setTitle2("未开始");
        binding.setTitle3("学习中");
        binding.setTitle4("已完成");
        TextView[] items = {binding.item1Layout, binding.item2Layout, binding.item3Layout, binding.item4Layout};
        for (int i = 0; i < items.length; i++) {
            // Row 0 maps to "" and row i to i - 1, so rows 1, 2 and 3 send "0", "1" and "2"; the
            // value is final so the listener can capture it.
            final String progress = i == 0 ? "" : (i - 1) + "";
            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    footCourseFragment.closeMenu();
                    // The label is read from the tapped TextView, so it is the title bound above.
                    footCourseFragment.setProgress(progress, ((TextView) v).getText().toString());
                }
            });
        }
        return binding.getRoot();
    }
}

/*
 * Shows three validity rows. A tap closes the menu of the FootCourseFragment given to bind, then
 * passes it a state code and the tapped row's text. bind must come before any tap.
 */
package com.alroza.mango.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.mango.FilterSecondFragmentBinding;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.R;

/**
 * The validity menu of the online courses: 全部, 有效期内, 已过期 (state "", "0", "1"); a pick
 * closes the menu and hands the choice to FootCourseFragment.setState.
 */
public class ValidityFragment extends BaseFragment {
    private FootCourseFragment footCourseFragment;

    public ValidityFragment bind(FootCourseFragment footCourseFragment) {
        this.footCourseFragment = footCourseFragment;
        return this;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        FilterSecondFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress_learn_second, container, false);
        binding.setTitle1("全部");
        binding.setTitle2("有效期内");
        binding.setTitle3("已过期");
        TextView[] items = {binding.item11Layout, binding.item22Layout, binding.item33Layout};
        for (int i = 0; i < items.length; i++) {
            // Row 0 sends "", and rows 1 and 2 send "0" and "1"; the value is final so the
            // listener can capture it.
            final String state = i == 0 ? "" : (i - 1) + "";
            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    footCourseFragment.closeMenu();
                    // The label is read from the tapped view, so it matches the title shown.
                    footCourseFragment.setState(state, ((TextView) v).getText().toString());
                }
            });
        }
        return binding.getRoot();
    }
}

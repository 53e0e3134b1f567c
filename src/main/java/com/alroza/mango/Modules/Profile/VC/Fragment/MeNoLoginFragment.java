/*
 * Shows the logged-out Me page and opens the log-in screen when its login view is tapped.
 */
package com.alroza.mango.Modules.Profile.VC.Fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.R;

/**
 * The logged-out Me page: its one entry opens log-in.
 */
public class MeNoLoginFragment extends BaseFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_me_no_login, container, false);
        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DefaultActivity.class);
                // Uses the same "isFrom" extra, set to true, that MeControl sends when opening
                // log-in, so both entry points reach DefaultActivity the same way.
                intent.putExtra("isFrom", true);
                startActivity(intent);
            }
        });
        return view;
    }
}

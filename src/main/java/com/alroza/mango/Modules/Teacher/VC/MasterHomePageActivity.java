/*
 * Sets up the mentor home page's title bar and hosts MasterNewsListFragment in master_content,
 * handing it the mentor id from the launching intent. The id is taken as given from "id", or else
 * read from the JSON in "data".
 */
package com.alroza.mango.Modules.Teacher.VC;

import android.os.Bundle;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.MasterListsBean;
import com.alroza.mango.databinding.PublicTitleBackBinding;
import com.google.gson.Gson;

/**
 * A mentor's home page in its plainest form: the mentor's certification products
 * (MasterNewsListFragment). The mentor comes as the extra "id", or as the mentor list's element
 * in JSON under "data".
 */
public class MasterHomePageActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_master_home_page);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean("导师主页"));
        title.setControl(new BaseControl());
        String id = getIntent().getStringExtra("id");
        String data = getIntent().getStringExtra("data");
        // "id" wins when both extras are present. If neither is present, id stays null and the
        // fragment gets a null "id" argument.
        if (id == null && data != null) {
            // Gson maps the JSON onto the list element, and concatenating with "" turns the id
            // into a string, e.g. 42 becomes "42"; JSON that Gson cannot parse throws here.
            id = "" + new Gson().fromJson(data, MasterListsBean.MasterListBean.ElementsBean.class).getId();
        }
        // After a recreation the fragment manager has already restored the fragment into
        // master_content, so adding again would put a second list on top.
        if (getSupportFragmentManager().findFragmentById(R.id.master_content) == null) {
            MasterNewsListFragment fragment = new MasterNewsListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("id", id);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.master_content, fragment).commit();
        }
    }
}

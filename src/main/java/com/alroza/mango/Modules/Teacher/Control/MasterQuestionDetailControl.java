package com.alroza.mango.Modules.Teacher.Control;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alroza.mango.Framework.Base.ActivityUtils;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.mango.Modules.Teacher.VC.SendAnswerActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.mango.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.mango.Utils.SPUtils;
import com.alroza.mango.databinding.MasterQuestionBinding;

/**
 * The question screen's title-bar control, made for the question last loaded.
 */
public class MasterQuestionDetailControl extends BaseControl {
    private final MasterQuestionDetailBean.QuestionBean questionBean;

    public MasterQuestionDetailControl(Context context, MasterQuestionBinding binding, MasterQuestionDetailBean.QuestionBean questionBean) {
        this.mContext = context;
        this.questionBean = questionBean;
    }

    /**
     * Back. The title binding hands back to this control, so the screen's own "isToMain" back (a
     * question opened from outside the app goes on to the home tab) is kept here.
     */
    @Override
    public void fininsh(View view) {
        if ((Boolean) SPUtils.get("isToMain", false) && ActivityUtils.activityStack == null) {
            HomeFragment.tabNum = 0;
            mContext.startActivity(new Intent(mContext, MainActivity.class));
            SPUtils.put("position", "0");
            SPUtils.remove("isToMain");
        }
        super.fininsh(view);
    }

    /** Back from the log-in that 我来回答 opened ("from" = "answer"): goes on to answering. */
    public void onResume() {
        if (Config.TOKEN != null && "answer".equals(SPUtils.get("from", ""))) {
            SPUtils.remove("from");
            Intent intent = new Intent(mContext, SendAnswerActivity.class);
            intent.putExtra("title", questionBean.getTitle());
            intent.putExtra("questionId", String.valueOf(questionBean.getId()));
            mContext.startActivity(intent);
        }
    }
}

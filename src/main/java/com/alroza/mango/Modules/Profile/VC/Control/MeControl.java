package com.alroza.mango.Modules.Profile.VC.Control;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Modules.Order.VC.Activity.MyOrderActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.InviteActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MessageActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MyIdentificationActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.MyPracticeActivity;

/**
 * The Me page's clicks: its head and its rows.
 */
public class MeControl extends BaseControl {

    public MeControl(Context context) {
        this.mContext = context;
    }

    /** The rows of my_content_view, told apart by id. */
    public View.OnClickListener itemClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (Config.TOKEN == null) {
                toLogin();
                return;
            }
            switch (view.getId()) {
                case R.id.personalCertificate:
                    mContext.startActivity(new Intent(mContext, MyIdentificationActivity.class));
                    break;
                case R.id.inviteFriendsLayout:
                    mContext.startActivity(new Intent(mContext, InviteActivity.class));
                    break;
                case R.id.myMessageLayout:
                    mContext.startActivity(new Intent(mContext, MessageActivity.class));
                    break;
                case R.id.orderLayout:
                    mContext.startActivity(new Intent(mContext, MyOrderActivity.class));
                    break;
                case R.id.practiceLayout:
                    mContext.startActivity(new Intent(mContext, MyPracticeActivity.class));
                    break;
                default:
                    // The other rows' screens are not part of this code (README).
                    break;
            }
        }
    };

    /** The head row: logged out it opens log-in, logged in the user's own page. */
    public void doLogin(View view) {
        if (Config.TOKEN == null) {
            toLogin();
        } else {
            goUserInfo(view);
        }
    }

    /** The user's own page is not part of this code (README); logged out it opens log-in. */
    public void goUserInfo(View view) {
        if (Config.TOKEN == null) {
            toLogin();
        }
    }

    private void toLogin() {
        Intent intent = new Intent(mContext, DefaultActivity.class);
        intent.putExtra("isFrom", true);
        mContext.startActivity(intent);
    }
}

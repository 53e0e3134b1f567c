/*
 * Shows the invite-friends screen with a title bar and, when asked, opens the OnekeyShare share
 * panel filled with a fixed title, text, logo image and links. initView inflates the data-bound
 * layout and gives it a title and a close control. inviteClickListen forwards to the static
 * showShare, which builds a fresh OnekeyShare on each call and shows it.
 */
package com.alroza.mango.Modules.Profile.VC.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.InviteActivityBinding;
import com.alroza.mango.R;

public class InviteActivity extends BaseActivity {
    InviteActivityBinding binding;
    String path;
    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_invite);
        binding.setTitle(new TitleBean("邀请好友"));
        binding.setControl(new BaseControl(){
            @Override
            public void fininsh(View v) {
                super.fininsh(v);
            }
        });
    }

    /**
     * Takes a View so it can act as a click handler, and passes this activity as the Context the
     * share panel is shown from.
     */
    public void inviteClickListen(View view){

        showShare(this, null, false);
    }
    public static void showShare(Context context, String platformToShare, boolean showContentEdit) {
        // The title link, share url and site url all resolve to NetConfig.shareURL plus
        // "/shareapp", and the image to a file under "/media" on the same host, so changing
        // shareURL moves every link together.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("邀请加入芒果播商学院");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(NetConfig.shareURL + "/shareapp");
        // text是分享文本
        oks.setText("点击我的连接，加入芒果播商学院，开启智能制造之旅！");

        oks.setImageUrl(NetConfig.shareURL + "/media/logo-96x96-dark.jpg");
        // url是分享链接
        oks.setUrl(NetConfig.shareURL + "/shareapp");
        // site是分享此内容的网站名称
        oks.setSite("芒果播商学院");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(NetConfig.shareURL + "/shareapp");

        //启动分享GUI
        oks.show(context);
    }
}

/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk, not served): keeps the share parameters, and
 * show(Context) opens a plain dialog listing the platforms. Nothing leaves the machine: when a
 * platform is picked, its ShareParams are made (and passed through the customize callback), the
 * share is logged as not sent, and the callback's onError says so. Written from InviteActivity
 * and WebViewUrlControl.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

public class OnekeyShare {
    private static final String TAG = "OnekeyShare";
    /** The action code of a share, given to the callback. */
    private static final int ACTION_SHARE = 9;

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private String site;
    private String siteUrl;
    private boolean ssoDisabled;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /** Authorizing through a platform's own app is off; no authorizing happens here anyway. */
    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final Platform[] platforms = {
                new Platform("Wechat"), new Platform("WechatMoments"), new SinaWeibo(), new Platform("ShortMessage")
        };
        String[] labels = {"微信", "微信朋友圈", "新浪微博", "短信"};
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(platforms[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        Log.i(TAG, "Not sent to " + platform.getName() + " (sso disabled: " + ssoDisabled + "): title="
                + params.getTitle() + ", titleUrl=" + params.getTitleUrl() + ", text=" + params.getText()
                + ", imageUrl=" + params.getImageUrl() + ", url=" + params.getUrl() + ", site="
                + params.getSite() + ", siteUrl=" + params.getSiteUrl() + ", type=" + params.getShareType());
        if (callback != null) {
            callback.onError(platform, ACTION_SHARE,
                    new UnsupportedOperationException("Sharing is not available in this build; nothing was sent to "
                            + platform.getName()));
        }
    }
}

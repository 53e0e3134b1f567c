/*
 * Runs a WebView screen that shows web pages, lets page script call back into the app, and opens a
 * share panel whose content depends on a page-type string. The constructor sets up the WebView at
 * once: its settings, a JavaScript bridge object, and a chrome client that copies the page title
 * into the title bar. setProType stores the string that showShare later matches by substring to
 * pick one of five fixed sets of title, summary and link. showShare and onResume share the
 * shareWeChat flag, which drives a delayed success toast.
 */
package com.alroza.mango.Common.WebView.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.mango.Utils.SPUtils;
import com.alroza.mango.WebViewBinding;

import java.util.HashMap;

/**
 * Screen controller built on BaseControl; it uses the inherited mContext for intents and toasts.
 */
public class WebViewUrlControl extends BaseControl {
    private WebViewBinding binding;
    private String url;
    /**
     * When true, closing the screen also starts MainActivity.
     */
    private boolean isAd = false;
    /**
     * When true, the title bar shows a fixed payment-info title instead of the page title.
     */
    private boolean isPay = false;
    /**
     * Starts empty, so unless setProType is called first, showShare matches no keyword and uses
     * its last branch.
     */
    private String proType = "";
    /**
     * title and summary are fields rather than locals because the share callbacks read them when a
     * platform is picked, not when showShare builds the panel.
     */
    String title = "";
    String summary = "";
    /**
     * Set by the share callback for any platform other than SinaWeibo and ShortMessage; read and
     * cleared in onResume.
     */
    boolean shareWeChat = false;
    /**
     * Counts onResume calls; it is reset only when the delayed share toast is shown.
     */
    int resumeCount = 0;

    /**
     * setMixedContentMode needs API 21, so the constructor and initWebView carry the LOLLIPOP
     * requirement. The Boolean argument is unboxed into isAd, so callers must pass a non-null
     * value.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebViewUrlControl(Context context, WebViewBinding binding, String url, Boolean isAdBaidu,boolean isPay) {
        this.mContext = context;
        this.binding = binding;
        this.isAd = isAdBaidu;
        this.url = url;
        this.isPay = isPay;
        initWebView();
    }

    @Override
    public void fininsh(View view) {
        // For an ad launch, MainActivity is started before the base class finishes this screen.
        if (isAd) {
            Intent intent = new Intent(mContext, MainActivity.class);
            mContext.startActivity(intent);
        }
        super.fininsh(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWebView() {
        WebSettings ws = binding.mWebView.getSettings();
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // With MIXED_CONTENT_NEVER_ALLOW, an HTTPS page cannot load HTTP sub-resources.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DomStorage
        ws.setDomStorageEnabled(true);

        //定义与JS交互对象
        binding.mWebView.addJavascriptInterface(new AndroidtoJs(), "test");

        // The bridge object registered above appears to page script as the global "test", so a
        // page calls test.openLoginPage(). This chrome client then keeps the title bar in step
        // with each loaded page.
        WebChromeClient wvcc = new WebChromeClient() {
            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // With isPay set, every page title is replaced by the same fixed title.
                if (isPay) {
                    binding.titleLayout.title.setText("汇款信息");
                } else {
                    binding.titleLayout.title.setText(title);
                }
            }

            // 监听JavaScript弹框
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Only delegates to the default alert handling, so page alerts behave as in a
                // plain WebView.
                return super.onJsAlert(view, url, message, result);
            }
        };
        binding.mWebView.setWebChromeClient(wvcc);
    }

    @Override
    public void onShareListen(View view) {
        super.onShareListen(view);
        // The toolbar share action always opens the full panel; the platform and edit arguments
        // are passed as null and false.
        showShare(mContext, null, false);
    }

    /**
     * 一键分享
     */
    public void showShare(Context context, String platformToShare, boolean showContentEdit) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //推广页
        if (proType.contains("promotion")) {
            title = "星帆学苑新注册用户，立享66元学习大礼包！";
            summary = "星帆学苑新用户注册有礼活动火热来袭！更多种智造好课等你来学！";
            oks.setTitle(title);
            oks.setTitleUrl(NetConfig.activityURL + "promotion/1?type=mobile");
            oks.setText(summary);
            oks.setSite("星帆学苑");

            // Runs once a platform is chosen and rewrites the parameters for it. SinaWeibo gets
            // title, summary, tag and link in one text. ShortMessage gets title, summary and link.
            // Any other platform gets only the summary, with the link passed separately through
            // setUrl, and sets shareWeChat.
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@星帆学苑）#星帆学苑# " + NetConfig.activityURL + "promotion/1?type=mobile");
                        paramsToShare.setShareType(4);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "promotion/1?type=mobile");
                        paramsToShare.setShareType(4);
                    } else {
                        // Marks that the share went out through the generic branch, so onResume
                        // can show the success toast later.
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "promotion/1?type=mobile");
                        paramsToShare.setShareType(4);
                    }
                    paramsToShare.setImageUrl("https://academy.example/cdn/pc-res/share/promotion1/wechat_share_icon.png");
                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        }
        else if (proType.contains("pro/3")) {
            title = "星帆学苑新注册用户，立享66元学习大礼包！";
            summary = "星帆学苑新用户注册有礼活动火热来袭！更多智造好课等你来学！";
            oks.setTitle(title);
            oks.setTitleUrl(NetConfig.activityURL + "pro/3?type=mobile");
            oks.setText(summary);
            oks.setSite("星帆学苑");

            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@星帆学苑）#星帆学苑# " + NetConfig.activityURL + "pro/3?type=mobile");
                        paramsToShare.setShareType(4);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "pro/3?type=mobile");
                        paramsToShare.setShareType(4);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "pro/3?type=mobile");
                        paramsToShare.setShareType(4);
                    }
                    paramsToShare.setImageUrl("https://academy.example/cdn/pc-res/share/promotion3/wechat_share_icon.png");
                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        }
        //doPro 机器人
        else if (proType.contains("industrial-robot-cert")) {
            title = "星帆学苑推出认证项目，名企offer等你来！";
            summary = "加入犀灵工业机器人系统集成工程师认证，3个月成为制造高级技术人才！";
            oks.setTitle(title);
            oks.setTitleUrl(NetConfig.activityURL + "industrial-robot-cert?type=mobile");
            oks.setText(summary);
            oks.setSite("星帆学苑");

            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@星帆学苑）#星帆学苑# " + NetConfig.activityURL + "industrial-robot-cert?type=mobile");
                        paramsToShare.setShareType(4);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "industrial-robot-cert?type=mobile");
                        paramsToShare.setShareType(4);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "industrial-robot-cert?type=mobile");
                        paramsToShare.setShareType(4);
                    }
                    paramsToShare.setImageUrl("https://academy.example/cdn/pc-res/share/irc201905/wechat_share_icon.png");
                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        }
        //doPro   wuhan-fight
        else if (proType.contains("wuhan-fight")) {
            title = "共抗疫情，武汉加油！星帆学苑付费课程限时免费！";
            summary = "在这样特殊的时期，远帆科技希望通过贡献自己的一份专业力量，为战胜疫情提振信心。";
            oks.setTitle(title);
            oks.setTitleUrl(NetConfig.activityURL + "act/wuhan-fight?type=mobile");
            oks.setText(summary);
            oks.setSite("星帆学苑");

            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@星帆学苑）#星帆学苑# " + NetConfig.activityURL + "act/wuhan-fight?type=mobile");
                        paramsToShare.setShareType(4);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "act/wuhan-fight?type=mobile");
                        paramsToShare.setShareType(4);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "act/wuhan-fight?type=mobile");
                        paramsToShare.setShareType(4);
                    }
                    paramsToShare.setImageUrl(NetConfig.shareURL + "/media/logo-96x96-dark.jpg");
                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        }
        else {
            title = "助力机械设计能力提升，快来抢80元限量优惠券！";
            summary = "AutoCAD、SolidWorks、UG等必备软件教程等你学！";
            oks.setTitle(title);
            oks.setTitleUrl(NetConfig.activityURL + "pro/4?type=mobile");
            oks.setText(summary);
            oks.setSite("星帆学苑");

            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                @Override
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    Log.e("MOOCSHARE", platform.getName());
                    if (platform.getName().equals(SinaWeibo.NAME)) {
                        paramsToShare.setText(title + "\n" + summary + "\n（分享自@星帆学苑）#星帆学苑# " + NetConfig.activityURL + "pro/4?type=mobile");
                        paramsToShare.setShareType(4);
                    } else if (platform.getName().equals("ShortMessage")) {
                        paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.activityURL + "pro/4?type=mobile");
                        paramsToShare.setShareType(4);
                    } else {
                        shareWeChat = true;
                        paramsToShare.setText(summary);
                        paramsToShare.setUrl(NetConfig.activityURL + "pro/4?type=mobile");
                        paramsToShare.setShareType(4);
                    }
                    paramsToShare.setImageUrl("https://academy.example/cdn/pc-res/share/promotion4/wechat_share_icon.png");
                    paramsToShare.setSiteUrl(NetConfig.activityURL);
                }
            });
        }
        // The site URL is set after the branches because every branch uses the same activity base
        // URL.
        oks.setSiteUrl(NetConfig.activityURL);

        // The result listener only shows a toast and logs the outcome for complete, error and
        // cancel. It uses the context passed in, not mContext.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("ShareLogin", "onComplete ---->  分享成功");
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                platform.getName();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                Log.e("ShareLogin", "onError ---->  失败" + throwable.getStackTrace().toString());
                Log.e("ShareLogin", "onError ---->  失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
                Log.e("ShareLogin", "onCancel ---->  分享取消");
            }
        });
        // Called last, so the title, text, callbacks and site set above are in place when the
        // panel opens.
        oks.show(context);
    }

    /**
     * Each resume adds one to the counter. The success toast appears only when this is the third
     * resume and shareWeChat is set; then both are reset so the next share starts fresh. Example:
     * share to a generic platform, then resume three times; the toast shows on the third.
     */
    public void onResume() {
        resumeCount++;
        if (resumeCount == 3 && shareWeChat) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            resumeCount = 0;
            shareWeChat = false;
        }
    }

    /**
     * 供JS调用：已登录时重新加载页面，未登录时跳转登录
     */
    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void openLoginPage() {
            // Called from page script through the "test" bridge, so it runs when the web page
            // asks, not from native UI events.
            System.out.println("JS调用了Android的openLoginPage方法");
            //已登录
            if (Config.TOKEN != null) {
                // Logged in: reloads the promotion/1 page with the current token and the webview
                // frame flag appended to the query string.
                binding.mWebView.loadUrl(NetConfig.activityURL + "promotion/1?type=android&access_token=" + Config.TOKEN + "&frame=webview");

            } else {
                // Not logged in: stores the "from" and "fromWebLogin" preferences and the isFrom
                // extra, then passes the intent to gotoNextActivity to open DefaultActivity.
                SPUtils.put("from", "h5");
                Intent intent = new Intent();
                intent.putExtra("isFrom", true);
                SPUtils.put("fromWebLogin", "true");
                gotoNextActivity(intent, mContext, DefaultActivity.class);
            }
        }
    }

    /**
     * Must be called before showShare for the share panel to match a page type; the value is
     * matched by substring, not by equality.
     */
    public void setProType(String type) {
        this.proType = type;
    }
}

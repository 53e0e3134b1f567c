package com.alroza.mango.Common.ForgetPwd.VC.Adadpter;

import android.databinding.DataBindingUtil;
import android.webkit.WebViewClient;

import com.alroza.mango.Common.WebView.VC.Activity.WebViewUrlControl;
import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.R;
import com.alroza.mango.Utils.SPUtils;
import com.alroza.mango.WebViewBinding;

/**
 * A web page ("url") under a title bar: the "title" extra until the page gives its own, share,
 * and back. With "finish" true, back closes the screen at once instead of going back in the
 * page's history first.
 */
public class WebViewUrlActivity extends BaseActivity {
    WebViewBinding binding;
    WebViewUrlControl control;
    private boolean finish;

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        finish = getIntent().getBooleanExtra("finish", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        control = new WebViewUrlControl(this, binding, url, false, false);
        control.setProType(url);
        TitleBean title = new TitleBean(getIntent().getStringExtra("title"));
        title.setShare(true);
        binding.setTitle(title);
        binding.setControl(control);
        // Links open in this page, not in a browser.
        binding.mWebView.setWebViewClient(new WebViewClient());
        binding.mWebView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        control.onResume();
        // Back from the log-in that the page's bridge opened: the page reloads logged in.
        if (Config.TOKEN != null && "true".equals(SPUtils.get("fromWebLogin", ""))) {
            SPUtils.remove("fromWebLogin");
            control.new AndroidtoJs().openLoginPage();
        }
    }

    @Override
    public void onBackPressed() {
        if (!finish && binding.mWebView.canGoBack()) {
            binding.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

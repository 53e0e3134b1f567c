/*
 * Shows one notice in a WebView. It parses the notice from a JSON extra named "data" into a
 * NewsListBean, wraps its HTML content in a minimal page with a device-width viewport, and loads
 * it. Before loading, the WebView is set up for pinch zoom without on-screen buttons, and for a
 * wide viewport with single-column layout.
 */
package com.alroza.mango.Modules.Profile.VC.Activity;

import android.databinding.DataBindingUtil;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.MyMessageDetailBinding;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.HomeV2Bean;

import java.text.SimpleDateFormat;

public class MyMessageDetailActivity extends BaseActivity {
    MyMessageDetailBinding binding;
    HomeV2Bean.NewsListBean bean;
    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_my_message_detail);
        binding.setBean(new TitleBean("通知详情"));
        binding.setControl(new BaseControl(){

        });

        String data= getIntent().getStringExtra("data");
        // Expects the extra to be a JSON object matching HomeV2Bean.NewsListBean; its content
        // field is inserted below as raw HTML.
        bean=new Gson().fromJson(data,HomeV2Bean.NewsListBean.class);

        binding.content.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        binding.content.setVerticalScrollBarEnabled(true); //垂直滚动条显示
        WebSettings webSettings =binding.content.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String imgStyle="<style> img {max-width:100%} <style>";
        String htmStr = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>" +
                "<meta name='viewport'  content=' height = device-height ,  width = device-width' />" +
                "</head><body>"+bean.getContent()+imgStyle+"</body></html>";
        // Because the base URL is null, the page loads as about:blank, so relative links or image
        // paths in the content have no host to resolve against.
        binding.content.loadDataWithBaseURL( null,htmStr, "text/html", "utf-8", null);
    }
}

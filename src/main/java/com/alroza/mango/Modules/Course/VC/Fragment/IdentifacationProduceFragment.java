/*
 * Shows the introduction tab of a certificate detail screen. The project JSON passed under the
 * "data" argument is parsed with Gson into a ProjectDetailBean once, inside initView. Its cover
 * image, name and summary fill the header views, and setWebView builds an HTML page from the
 * summary plus the description and loads it into the ScrollWebView. The parsed bean is kept in a
 * field so the organisation row's click listener can read the project name and id later. With no
 * arguments the views stay empty and the click returns early.
 */
package com.alroza.mango.Modules.Course.VC.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.Utils.ScrollWebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 证书详情-证书简介
 */

public class IdentifacationProduceFragment extends BaseFragment {

    ScrollWebView webView;
    CircleImageView pic;
    TextView title;
    TextView content;
    RelativeLayout orgLayout;
    private static final String TAG="IdentifacationProduce";

     /**
      * Set only when arguments exist; it stays null otherwise, which is the case the click handler
      * checks for.
      */
     ProjectDetailBean projectDetailBean;
    String json=null;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so the layout_ attributes on the layout's root are not
        // applied against container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_identification_produce, null);
        webView = (ScrollWebView) view.findViewById(R.id.identification_produce_web);
        pic=(CircleImageView)view.findViewById(R.id.produce_img);
        title=(TextView)view.findViewById(R.id.produce_name);
        content=(TextView)view.findViewById(R.id.produce_content);
        orgLayout=(RelativeLayout)view.findViewById(R.id.org_layout);

        webView.getSettings().setJavaScriptEnabled(true);
        Bundle bundle=getArguments();
        if (bundle!=null){
            json=bundle.getString("data");
            // Every line below reads getCertProject() from the result, so callers must put project
            // JSON with a certProject object under "data".
            projectDetailBean= new Gson().fromJson(json,ProjectDetailBean.class);
            setWebView();
            // asBitmap makes Glide decode the cover as a static bitmap before it is set on the
            // circular image view.
            Glide.with(getActivity()).load(projectDetailBean.getCertProject().getCoverImageUrl()).asBitmap().into(pic);
            title.setText(projectDetailBean.getCertProject().getName());
            content.setText(projectDetailBean.getCertProject().getSummary());
        }
        orgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the "data" argument there is no project to open.
                if (projectDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                intent.putExtra("name", projectDetailBean.getCertProject().getName());
                // Appending "" turns the id into a String extra whatever numeric type getId
                // returns, so the receiver has to read it with getStringExtra.
                intent.putExtra("orgId", projectDetailBean.getCertProject().getId() + "");
                startActivity(intent);
            }
        });
        return view;
    }

    public void loadData() {

    }

    private void imgReset() {
        // Injects a script through a javascript: URL that caps every img at the page width and
        // lets its height follow, keeping the aspect ratio.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }
    /**
     * Must run after projectDetailBean is assigned, since it reads the summary and description
     * from it.
     */
    private void setWebView() {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(true); //垂直显示

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true);  //启用内置缩放装置
        webSettings.setDisplayZoomControls(false); //禁用屏幕缩放控件
        // The wide viewport combined with SINGLE_COLUMN lets the page honour its viewport meta tag
        // and reflow text to the view's width.
        webSettings.setUseWideViewPort(true);      // 扩大比例的缩放
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        String imgStyle = "<style> img {max-width:100%} <style>";
        // The viewport is pinned to device width and height so the content lays out at screen size
        // rather than a desktop width.
        String head = "<html><head>" +
                "<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>" +
                "<meta name='viewport'  content=' height = device-height ," +"  width = device-width' />" +
                "<title></title>" +
                "</head>";

        // Summary and description are concatenated as raw HTML, so any markup inside them, such as
        // images or paragraphs, renders in the page; the img style text follows them inside the
        // div.
        String  htmStr=head+"<body style='text-align: justify;'><div style='font:normal 14px PingFangSC-Light, sans-serif;color:#666666;'>"+projectDetailBean.getCertProject().getSummary()+projectDetailBean.getCertProject().getDescription()+imgStyle+"</div></body></html>";
        // With a null base URL, relative links in the HTML have nothing to resolve against; the
        // text is decoded as UTF-8 to match the meta charset.
        webView.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
    }

}

/*
 * Shows one question with its paged answers: the question sits in a list header bound with
 * ButterKnife and the answers fill the list below. initView registers on the event bus, reads the
 * questionId extra, sets the title, sends the first request and adds the header. onSuccess fills
 * the header, builds or extends the answer adapter and advances pageNo from the server's page
 * info. Refresh, load-more and a SendAnswerEvent all call getData, with pageNo and loadMore
 * deciding whether answers replace or extend the list, and tapping an answer records its index so
 * onResume can raise that answer's reply count.
 */
package com.alroza.mango.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.ActivityUtils;
import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Teacher.Api.Server;
import com.alroza.mango.Modules.Teacher.Control.MasterQuestionDetailControl;
import com.alroza.mango.Modules.Teacher.Event.SendAnswerEvent;
import com.alroza.mango.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.MainActivity;
import com.alroza.mango.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.mango.Utils.SPUtils;
import com.alroza.mango.databinding.MasterQuestionBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MasterQuestionActivity extends BaseActivity implements BaseCallback<MasterQuestionDetailBean>,AdapterView.OnItemClickListener {
    private static final String TAG = "MasterQuestionActivity";
    MasterQuestionBinding binding;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.question_name)
    TextView questionName;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.question_time)
    TextView questionTime;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.answer_count)
    TextView answerCount;
    @BindView(R.id.image)
    ImageView image;
    private String questionId;
    /**
     * Next answer page to request; reset to 0 by refresh and by SendAnswerEvent, advanced in
     * onSuccess.
     */
    private int pageNo = 0;
    /**
     * Backing list of the current adapter: replaced by each non-load-more response and extended by
     * load-more responses; null until the first successful response.
     */
    List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> answerList;
    List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> answerData = new ArrayList<>();
    MasterQuestionDetailBean.QuestionBean questionBean = new MasterQuestionDetailBean.QuestionBean();
    /**
     * Chooses in onSuccess between appending answers (true) and building a new adapter (false).
     */
    private boolean loadMore = false;
    MasterQuestionDetailControl control;
    /**
     * This screen's own adapter, so a second question screen does not take it over.
     */
    MasterQuestionAdapter adapter;
    /**
     * Index into answerList of the last tapped answer, header offset already removed; onResume
     * uses it.
     */
    private int position;
    private Boolean isTomain;
    @Override
    public void initView() {
        // Registered so getAnswerData receives SendAnswerEvent; onDestroy unregisters it.
        YKBus.getInstance().register(this);
        questionId = getIntent().getStringExtra("questionId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_question);
        isTomain = (Boolean) SPUtils.get("isToMain", false);
        Log.e(TAG, "isTomain:" + isTomain);
        Log.e(TAG, questionId+"questionId");
        Log.e(TAG, "has:"+ (ActivityUtils.activityStack==null ?"true":"false"));
        // Only when the isToMain flag is set and ActivityUtils has no activity stack is back
        // rewired: it opens MainActivity on tab 0, stores position 0, removes the flag and
        // finishes this screen.
        if(isTomain&&ActivityUtils.activityStack==null){
        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MasterQuestionActivity.this,MainActivity.class);
                HomeFragment.tabNum=0;
                startActivity(intent);
                SPUtils.put("position","0");
                SPUtils.remove("isToMain");
                MasterQuestionActivity.this.finish();
            }
        });
    }
        TitleBean titleBean = new TitleBean("问答详情");
        titleBean.setShare(false);
        titleBean.setShowFollow(false);
        binding.titleLayout.iconFollow.setVisibility(View.GONE);
        binding.setTitleBean(titleBean);
        // The request is sent before the header is inflated and bound; onSuccess writes into the
        // header views, so the bind below must be done before the response is handled.
        getData(questionId);
        View view = LayoutInflater.from(this).inflate(R.layout.master_question_head, null);
        // As a list header it takes position 0, so list positions are one ahead of answerList
        // indexes; onItemClick corrects for that.
        binding.listView.addHeaderView(view);
        // Binds the @BindView fields to the header view, not to the activity layout.
        ButterKnife.bind(this, view);

        initListener();
    }

    public void initListener() {
        binding.listView.setOnItemClickListener(this);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both paging fields are reset so the response builds a new adapter from page 0.
                pageNo = 0;
                loadMore = false;
                getData(questionId);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps pageNo as the last response advanced it.
                loadMore = true;
                getData(questionId);
            }
        });
        binding.answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a token, answering goes through DefaultActivity with isFrom set, after
                // storing answer under the key from; otherwise SendAnswerActivity gets the title
                // and id of the last loaded question.
                if (Config.TOKEN == null) {
                    SPUtils.put("from", "answer");
                    Intent intent1 = new Intent(MasterQuestionActivity.this, DefaultActivity.class);
                    boolean isFrom = true;
                    intent1.putExtra("isFrom", isFrom);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(MasterQuestionActivity.this, SendAnswerActivity.class);
                    intent.putExtra("title", questionBean.getTitle());
                    intent.putExtra("questionId", String.valueOf(questionBean.getId()));
                    startActivity(intent);
                }
            }
        });
    }

    private void getData(String questionId) {
        // Results come back through onSuccess, onError and onFinished of this activity.
        Server.getInstance(this).getMasterQuestionDetail(questionId, pageNo, this);
    }

    @Subscribe
    public void getAnswerData(SendAnswerEvent event) {
        pageNo = 0;
        loadMore = false;
        getData(event.getQuestionId());
    }

    @Override
    public void onSuccess(MasterQuestionDetailBean result) {
        if (result.isSuccess()) {
            // The header is refreshed from every response, load-more pages included.
            questionBean = result.getQuestion();
            if (loadMore) {
                answerData.clear();
                answerData = result.getAnswerList().getElements();
                answerList.addAll(answerData);
                adapter.notifyDataSetChanged();
            } else {
                // A non-load-more response gets a new adapter over the response's own list, so
                // later load-more pages append to that list.
                answerList = result.getAnswerList().getElements();
                adapter = new MasterQuestionAdapter(this, answerList);
                binding.listView.setAdapter(adapter);
            }
            Glide.with(this).load(questionBean.getAvatar()).placeholder(getResources().getDrawable(R.mipmap.personal_photo)).dontAnimate().into(image);
            // Only master askers show the logo and get a clickable avatar that opens
            // MasterHomePageActivity with masterId and createUserId as string extras.
            if ("master".equals(questionBean.getUserType())) {
                logo.setVisibility(View.VISIBLE);
                if ("1".equals(questionBean.getRecommand())) {
                }
            } else {
                logo.setVisibility(View.GONE);
            }
            questionName.setText(questionBean.getUserName());
            questionTitle.setText(questionBean.getTitle());
            questionTime.setText(questionBean.getCreateTime());
            answerCount.setText(questionBean.getAnswerCount() + "个回答");
            setWebView(questionBean);
            if ("master".equals(questionBean.getUserType())) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MasterQuestionActivity.this, MasterHomePageActivity.class);
                        intent.putExtra("id", "" + questionBean.getMasterId());
                        intent.putExtra("resourceId", "" + questionBean.getCreateUserId());
                        startActivity(intent);
                    }
                });
            }else {
                image.setClickable(false);
            }
            // Paging follows the server's pageNo: with totalPage 3, responses for pages 0 and 1
            // advance pageNo and leave load-more open, and the page 2 response marks load-more
            // finished.
            if (result.getAnswerList().getPageNo() < result.getAnswerList().getTotalPage() - 1) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            // A new control is made for each response with the latest question and bound to the
            // layout; onResume forwards to it once it exists.
            control = new MasterQuestionDetailControl(this, binding, questionBean);
            binding.setControl(control);
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // Stops both indicators when the request finishes.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Renders the question's HTML content in the header WebView with JavaScript, zoom and wide
     * viewport turned off, laid out in a single column.
     */
    private void setWebView(MasterQuestionDetailBean.QuestionBean questionBean) {
        content.setHorizontalScrollBarEnabled(false);
        content.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = content.getSettings();
        webSettings.setJavaScriptEnabled(false); //设置JS
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);//隐藏控制器
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Placed inside the div after the content, to cap images at the view width.
        String imgStyle = "<style> img {max-width:100%} <style>";
        String htmStr = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/><meta name='viewport'  content=' height = device-height ,  width = device-width' /><title></title></head><body>"
                + "<div style='font:normal 14px PingFangSC-Light, sans-serif;color:#666666;'>" + questionBean.getContent() + imgStyle + "</div>" + "</body></html>";
        // A null base URL loads the built page as inline HTML data in UTF-8.
        content.loadDataWithBaseURL(null, htmStr, "text/html", "utf-8", null);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // 位置 0 是头部视图，不对应回答
        if (i < 1) {
            return;
        }
        Intent intent=new Intent(this,MasterAnswerDetailActivity.class);
        // The header offset is removed before indexing answerList; id and type are passed as
        // strings.
        intent.putExtra("answerId",String.valueOf(answerList.get(i-1).getId()));
        intent.putExtra("type",String.valueOf(answerList.get(i-1).getType()));
        position=i-1;
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the stored replyCount flag is true, the last opened answer's reply count, kept as a
        // string, is parsed, raised by one and written back, so 4 becomes 5; the flag is then
        // reset so the raise happens once.
        if (SPUtils.get("replyCount",false).equals(true)){
            answerList.get(position).setReplyCount(""+(Integer.parseInt(answerList.get(position).getReplyCount())+1));
            adapter.notifyDataSetChanged();
            SPUtils.put("replyCount",false);
        }
        if (control!=null){
            control.onResume();
        }
    }
}

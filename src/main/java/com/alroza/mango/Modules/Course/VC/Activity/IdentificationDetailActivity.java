/*
 * Shows one certification project, chosen by the "id" intent extra. The screen has a header with
 * cover, price and certificate count, a horizontal position list, and one row for each online
 * course and each exam. onCreate and onResume post the same detail request. Each reply replaces
 * projectDetailBean, empties the course and exam containers and builds them again, so the lists
 * show only the latest reply. Row taps and the join and produce areas read the shared bean when
 * tapped, and do nothing until it has loaded. A scroll listener swaps the transparent title bar
 * for a white one once the cover image has scrolled past.
 */
package com.alroza.mango.Modules.Course.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Framework.Base.TimeUtils;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.ItemIdentificationCourseBinding;
import com.alroza.mango.ItemIdentificationExamBinding;
import com.alroza.mango.ItemIdentificationPracticeBinding;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Adadpter.ProjectStationAdapter;
import com.alroza.mango.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.alroza.mango.Shell.HomePage.VC.Activity.LiveStatusActivity;
import com.alroza.mango.UIComponents.PublicOneDialog;
import com.alroza.mango.UIComponents.PublicTwoDialog;
import com.alroza.mango.Utils.ButtonUtils;
import com.alroza.mango.Utils.ScrollBottomView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * ButterKnife injects the annotated views in onCreate, so no bound field may be used before
 * ButterKnife.bind runs.
 */
public class IdentificationDetailActivity extends AppCompatActivity {
    /**
     * The last parsed detail reply. It stays null until a reply arrives and is replaced whole by
     * each later one. Listeners read it at tap time, so they see the newest data, not the data
     * present when their row was built.
     */
    ProjectDetailBean projectDetailBean;
    private static final String TAG = "IdentificationDetail";
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_nav)
    ImageView backNav;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.scroll)
    ScrollBottomView scroll;
    @BindView(R.id.to_produce_img)
    ImageView toProduceImg;
    @BindView(R.id.identification_detail_pic)
    ImageView identificationDetailPic;
    @BindView(R.id.identification_detail_name)
    TextView identificationDetailName;
    @BindView(R.id.identification_detail_org)
    TextView identificationDetailOrg;
    @BindView(R.id.identification_detail_contain)
    TextView identificationDetailContain;
    @BindView(R.id.identification_detail_price)
    TextView identificationDetailPrice;
    @BindView(R.id.identification_detail_join)
    TextView identificationDetailJoin;
    @BindView(R.id.identification_detail_cert)
    TextView identificationDetailCert;
    @BindView(R.id.identification_detail_station)
    RecyclerView identificationDetailStation;
    @BindView(R.id.course_lin)
    LinearLayout courseLin;
    @BindView(R.id.exam_view)
    View examView;
    @BindView(R.id.exam_lin)
    LinearLayout examLin;
    @BindView(R.id.identification_detail_person)
    TextView identificationDetailPerson;
    @BindView(R.id.view2)
    View view2;
    /**
     * Starts true, but onCreate sets it false before the first onResume, so onResume fetches on
     * every resume, including the one right after creation.
     */
    private boolean first = true;
    /**
     * The project id from the launching intent, sent as the "id" parameter on both detail
     * requests.
     */
    private String id;
    /**
     * A live-course tap writes this just before passing it as the "status" extra. It holds "end",
     * "start" or "unStart".
     */
    private String status;
    /**
     * Copied from Config.TOKEN before each detail request, and empty when Config.TOKEN is null, so
     * the access_token parameter is always sent.
     */
    private String token = "";
    /**
     * Reused to inflate the practice, course and exam rows for each reply.
     */
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_detail);
        // Binding must come before any access to the annotated view fields below.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Clearing first makes the onResume that follows creation fetch as well, in addition to
        // getData below, so two replies normally arrive on launch.
        first = false;
        // The screen starts with the over-the-image look: no title, transparent bar, hidden line
        // and the floating back arrow. initView's scroll listener switches between this look and
        // the white bar.
        title.setVisibility(View.GONE);
        titleLayout.setBackgroundResource(android.R.color.transparent);
        lineView.setVisibility(View.GONE);
        backImage.setVisibility(View.GONE);
        backNav.setVisibility(View.VISIBLE);
        inflater = LayoutInflater.from(this);

        getData();
    }

    /**
     * Called only from onCreate. Its reply handler is the fuller of the two renderers: it also
     * sets the price-contents label, hides the person row for a free project and attaches the
     * scroll listener through initView.
     */
    private void getData() {
        // A null Config.TOKEN is sent as an empty access_token rather than left out.
        if (Config.TOKEN == null) {
            token = "";
        } else {
            token = Config.TOKEN;
        }
        Log.e(TAG, id + ":");
        // Both detail requests send the same three parameters, with paramPage fixed at "2".
        OkHttpUtils.post()
                .url(NetConfig.PROJECTDETAIL)
                .addParams("id", id)
                .addParams("access_token", token)
                .addParams("paramPage", "2")
                .build()
                .execute(new StringCallback() {
                    // A failure is reported. The views keep what the last successful response drew,
                    // or the layout defaults if none arrived.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(IdentificationDetailActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // The lines below read certProject, courseOnlineList and their getters
                        // directly, so the parsed body must contain both objects.
                        projectDetailBean = new Gson().fromJson(response, ProjectDetailBean.class);
                        // Rows from an earlier reply are removed first because each reply adds a
                        // fresh row per course and exam. Without this, the second reply at launch
                        // would show every row twice.
                        if (courseLin != null && examLin != null) {
                            courseLin.removeAllViews();
                            examLin.removeAllViews();
                        }
                        // Publicity status 0 hides the produce image. The
                        // identification_detail_lin tap uses the same test, so the area does
                        // nothing whenever the image is hidden.
                        if (projectDetailBean.getCertProject().getPublicityStatus() == 0) {
                            toProduceImg.setVisibility(View.GONE);
                        } else {
                            toProduceImg.setVisibility(View.VISIBLE);
                        }
                        // Sale method 1 selects the price-includes-course label. Any other value
                        // selects the excludes label.
                        if (projectDetailBean.getCertProject().getSaleMethod() == 1) {
                            identificationDetailContain.setText("价格包含课程");
                        } else {
                            identificationDetailContain.setText("价格不含课程");
                        }
                        Log.e(TAG, projectDetailBean.getCertProject().getPrice() + "");
                        // The price is joined with "" so the label holds its text form. The join
                        // handler later compares this label text with the free-price string to
                        // choose the free-order path.
                        identificationDetailPrice.setText(projectDetailBean.getCertProject().getPrice() + "");
                        // The person row is hidden only when the price equals the free-price text
                        // exactly.
                        if ("免费".equals(projectDetailBean.getCertProject().getPrice())) {
                            identificationDetailPerson.setVisibility(View.GONE);
                        }
                        identificationDetailName.setText(projectDetailBean.getCertProject().getName());
                        identificationDetailOrg.setText("相关企业:" + projectDetailBean.getCertProject().getCompanies());
                        // A count of 0 hides both the certificate line and view2. Otherwise
                        // Html.fromHtml renders the font tag, so a count of 12 appears as an
                        // orange 12 inside the sentence.
                        if (projectDetailBean.getCertProject().getReceiveCertCount() == 0) {
                            identificationDetailCert.setVisibility(View.GONE);
                            view2.setVisibility(View.GONE);
                        } else {
                            view2.setVisibility(View.VISIBLE);
                            identificationDetailCert.setVisibility(View.VISIBLE);
                            identificationDetailCert.setText(Html.fromHtml("已有<font color='#FF9900'>" + projectDetailBean.getCertProject().getReceiveCertCount() + "</font>名学员获取了证书"));
                        }
                        // Each reply sets a new horizontal layout manager and adapter, replacing
                        // the previous position list. The next two steps turn off change
                        // animations and set their duration to 0; the cast requires the
                        // RecyclerView to still hold a DefaultItemAnimator.
                        LinearLayoutManager hManager = new LinearLayoutManager(IdentificationDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        ((DefaultItemAnimator) identificationDetailStation.getItemAnimator()).setSupportsChangeAnimations(false);
                        identificationDetailStation.getItemAnimator().setChangeDuration(0);
                        identificationDetailStation.setLayoutManager(hManager);
                        identificationDetailStation.setAdapter(new ProjectStationAdapter(IdentificationDetailActivity.this, projectDetailBean.getCertProject().getPositionList()));
                        // Glide loads the cover as a bitmap into the header image. That image's
                        // height is the scroll threshold used in initView.
                        Glide.with(IdentificationDetailActivity.this).load(projectDetailBean.getCertProject().getCoverImageUrl()).asBitmap().into(identificationDetailPic);
                        // Status 3 takes priority over purchase: the button greys out with the
                        // ended text. A bought project shows the joined text instead. In any other
                        // case the button keeps its layout text and look.
                        if (projectDetailBean.getCertProject().getStatus() == 3) {
                            identificationDetailJoin.setText("已结束");
                            identificationDetailJoin.setTextColor(getResources().getColor(R.color.flat_gray_text_0));
                            identificationDetailJoin.setBackground(getResources().getDrawable(R.drawable.btn_bg_6d));
                        } else if (projectDetailBean.isHasBought()) {
                            identificationDetailJoin.setText("已参加");
                            identificationDetailJoin.setTextColor(getResources().getColor(R.color.flat_gray_text_0));
                            identificationDetailJoin.setBackground(getResources().getDrawable(R.drawable.btn_bg_6d));
                        }
                        // Each online course becomes one row. A practice item uses the practice
                        // layout; anything else uses the course layout, which is split further
                        // into live and recorded courses.
                        for (int i = 0; i < projectDetailBean.getCourseOnlineList().size(); i++) {
                            // finalI lets each listener find its entry again. The lookup happens
                            // in projectDetailBean at tap time, not when the row is built.
                            final int finalI = i;
                            if (projectDetailBean.getCourseOnlineList().get(i).isIsPractice()) {
                                // The row is inflated without attaching to courseLin; addView
                                // attaches it after its fields are set.
                                ItemIdentificationPracticeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_practice, courseLin, false);
                                binding.summary.setText(projectDetailBean.getCourseOnlineList().get(i).getCourseSummary());
                                binding.className.setText(projectDetailBean.getCourseOnlineList().get(i).getName());
                                // Practice rows get a listener only for a bought project.
                                // Otherwise a tap on them does nothing.
                                if (projectDetailBean.isHasBought()) {
                                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A tap that isFastDoubleClick reports as a rapid
                                            // repeat is ignored, so a quick second tap does not
                                            // open a second page.
                                            if (!ButtonUtils.isFastDoubleClick()) {
                                                Intent intent = new Intent(IdentificationDetailActivity.this, PracticeDetailActivity.class);
                                                intent.putExtra("id", projectDetailBean.getCourseOnlineList().get(finalI).getCourseId() + "");
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                                // Practice rows skip the name-and-cover step that course rows get
                                // after their branch.
                                courseLin.addView(binding.getRoot());
                            } else {
                                ItemIdentificationCourseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_course, courseLin, false);
                                // A live course gets the live tag, hides the right-hand layout and
                                // shows its formatted start time in the time line.
                                if (projectDetailBean.getCourseOnlineList().get(i).isIsLive()) {
                                    binding.courseTag.setImageDrawable(getResources().getDrawable(R.mipmap.tag_zhiboke));
                                    binding.rightLayout.setVisibility(View.GONE);
                                    binding.lastTime.setText(TimeUtils.getFormatTime2(projectDetailBean.getCourseOnlineList().get(i).getLiveStartTime()) + "  开始直播");
                                    // A live row can be tapped only when the project is bought.
                                    if (projectDetailBean.isHasBought()) {
                                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (!ButtonUtils.isFastDoubleClick()) {
                                                    // The current time is compared with the course's
                                                    // start and end times as plain longs.
                                                    long time = System.currentTimeMillis();
                                                    Log.e(TAG, "time1:" + time + "startTime:" + projectDetailBean.getCourseOnlineList().get(finalI).getLiveStartTime() + "endTime:" + projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime());
                                                    // With start 1000 and end 2000: now 2500 gives end,
                                                    // while now 1500 or exactly 2000 gives start because
                                                    // compareLong is strict. Now 1000 or less gives
                                                    // unStart. The second half of the else-if always
                                                    // holds once the first test has failed.
                                                    if (compareLong(time, projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime())) {
                                                        status = "end";
                                                    } else if (compareLong(time, projectDetailBean.getCourseOnlineList().get(finalI).getLiveStartTime())
                                                            && !compareLong(time, projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime())) {
                                                        status = "start";
                                                    } else {
                                                        status = "unStart";
                                                    }
                                                    // A signed-out user goes to the login page with
                                                    // isFrom set, instead of the live page.
                                                    if (Config.TOKEN == null) {
                                                        Intent intent = new Intent(IdentificationDetailActivity.this, DefaultActivity.class);
                                                        intent.putExtra("isFrom", true);
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(IdentificationDetailActivity.this, LiveStatusActivity.class);
                                                        intent.putExtra("className", projectDetailBean.getCourseOnlineList().get(finalI).getName() + "");
                                                        intent.putExtra("startTime", projectDetailBean.getCourseOnlineList().get(finalI).getLiveStartTime() + "");
                                                        intent.putExtra("endTime", projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime() + "");
                                                        intent.putExtra("status", status);
                                                        // startTime and endTime are sent as strings built
                                                        // with +"", while hasCode is an int extra, so the
                                                        // receiving page must read them with matching types.
                                                        intent.putExtra("hasCode", 0);
                                                        intent.putExtra("liveId", projectDetailBean.getCourseOnlineList().get(finalI).getRoomId());
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // A recorded course gets the online-course tag. A bought
                                    // project shows progress and expiry; an unbought one shows the
                                    // summary in the time line.
                                    binding.courseTag.setImageDrawable(getResources().getDrawable(R.mipmap.tag_wangluoke));
                                    if (projectDetailBean.isHasBought()) {
                                        binding.endDate.setVisibility(View.VISIBLE);
                                        // A last access time of 0 leaves the time line with its
                                        // layout text.
                                        if (projectDetailBean.getCourseOnlineList().get(i).getLastAccessTime() != 0) {
                                            binding.lastTime.setText("上次学习:" + TimeUtils.getFormatTime2(projectDetailBean.getCourseOnlineList().get(finalI).getLastAccessTime()));
                                        }
                                        binding.onlineProgressBar.setValue(projectDetailBean.getCourseOnlineList().get(finalI).getProgress());
                                        // A neverExpired value of 1 shows the permanent label.
                                        // Otherwise a negative secondsLeft shows the expiry date
                                        // through DataBingUtils, and zero or more shows the
                                        // remaining days from TimeUtils.getDateFormat followed by
                                        // the days suffix.
                                        if (projectDetailBean.getCourseOnlineList().get(finalI).getNeverExpired() == 1) {
                                            binding.endDate.setText("永久有效");
                                        } else {
                                            Log.e(TAG, projectDetailBean.getCourseOnlineList().get(finalI).getExpiredTime() + "time" + projectDetailBean.getCourseOnlineList().get(finalI).getSecondsLeft());
                                            if (projectDetailBean.getCourseOnlineList().get(finalI).getSecondsLeft() < 0) {
                                                Log.e(TAG, "111111");
                                                DataBingUtils.setFormatDateEndLearn(binding.endDate, projectDetailBean.getCourseOnlineList().get(finalI).getExpiredTime());
                                            } else {
                                                Log.e(TAG, "222222");
                                                binding.endDate.setText(TimeUtils.getDateFormat(projectDetailBean.getCourseOnlineList().get(finalI).getSecondsLeft()) + "天后结束");
                                            }
                                        }
                                    } else {
                                        // For an unbought project the expiry text and right layout
                                        // are hidden, and the time line shows the course summary
                                        // instead.
                                        binding.endDate.setVisibility(View.GONE);
                                        binding.rightLayout.setVisibility(View.GONE);
                                        binding.lastTime.setText(projectDetailBean.getCourseOnlineList().get(finalI).getCourseSummary());
                                    }
                                    // Unlike live and practice rows, a recorded-course row opens
                                    // the course page whether or not the project is bought.
                                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (!ButtonUtils.isFastDoubleClick()) {
                                                Intent intent = new Intent(IdentificationDetailActivity.this, MoocCourseDetailActivity.class);
                                                intent.putExtra("name", projectDetailBean.getCourseOnlineList().get(finalI).getName());
                                                // courseId and orgId are sent as strings built with
                                                // +"".
                                                intent.putExtra("courseId", projectDetailBean.getCourseOnlineList().get(finalI).getCourseId() + "");
                                                intent.putExtra("orgId", projectDetailBean.getCourseOnlineList().get(finalI).getOrgId() + "");
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                                // Name and cover are set here for both live and recorded course
                                // rows, after their branch.
                                binding.className.setText(projectDetailBean.getCourseOnlineList().get(i).getName());
                                Glide.with(IdentificationDetailActivity.this).load(projectDetailBean.getCourseOnlineList().get(i).getCoverImageUrl()).asBitmap().into(binding.classPic);
                                courseLin.addView(binding.getRoot());
                            }
                        }
                        // A null or empty exam list hides the exam section. Otherwise each exam
                        // adds one row with its preformatted start and end strings.
                        if (projectDetailBean.getExamOnlineList() == null || projectDetailBean.getExamOnlineList().size() == 0) {
                            examView.setVisibility(View.GONE);
                        } else {
                            for (int j = 0; j < projectDetailBean.getExamOnlineList().size(); j++) {
                                ItemIdentificationExamBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_exam, examLin, false);
                                binding.startTime.setText(projectDetailBean.getExamOnlineList().get(j).getStartTimeStr());
                                binding.endTime.setText(projectDetailBean.getExamOnlineList().get(j).getEndTimeStr());
                                binding.className.setText(projectDetailBean.getExamOnlineList().get(j).getName());
                                examLin.addView(binding.getRoot());
                            }
                        }
                        // Only this reply handler attaches the scroll listener; onResume's handler
                        // does not call initView.
                        initView();
                    }
                });
    }

    // true only when left is strictly greater than right
    public boolean compareLong(Long left, Long right) {
        // When the values are equal, result is set to true and then back to false. For example, 5
        // against 5 gives false, 6 against 5 gives true and 4 against 5 gives false. The Long
        // parameters are unboxed for each comparison.
        boolean result = false;
        if (left >= right) {
            result = true;
        }
        if (left <= right) {
            result = false;
        }
        return result;
    }

    /**
     * Ties the title bar to the scroll position. With a 600px cover, y 601 shows the white bar
     * with the title and the left back image, while y 600 or less brings back the transparent bar
     * and floating back arrow.
     */
    private void initView() {
        scroll.setScrollViewListener(new ScrollBottomView.ScrollViewToBottomListener() {
            @Override
            public void onScrollChanged(ScrollBottomView scrollView, int x, int y, int oldx, int oldy) {
                int height = identificationDetailPic.getHeight();
                if (y > height) {
                    title.setVisibility(View.VISIBLE);
                    title.setText("认证详情");
                    titleLayout.setBackgroundResource(android.R.color.white);
                    backImage.setVisibility(View.VISIBLE);
                    backNav.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.GONE);
                    titleLayout.setBackgroundResource(android.R.color.transparent);
                    // lineView is hidden in this branch; the scrolled branch leaves it as it is.
                    lineView.setVisibility(View.GONE);
                    backImage.setVisibility(View.GONE);
                    backNav.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Refetches after creation, on every later resume, and when a free order succeeds. This
        // renderer matches getData's, but it leaves the contents label, the person row and the
        // scroll listener as getData set them.
        super.onResume();
        Log.e(TAG, "first:" + first);
        if (!first) {
            // The same token rule as getData: a null Config.TOKEN is sent as "".
            if (Config.TOKEN == null) {
                token = "";
            } else {
                token = Config.TOKEN;
            }
            Log.e(TAG, "first1:" + first);
            OkHttpUtils.post()
                    .url(NetConfig.PROJECTDETAIL)
                    .addParams("id", id)
                    .addParams("access_token", token)
                    .addParams("paramPage", "2")
                    .build()
                    .execute(new StringCallback() {
                        // Failures here show nothing, and the screen keeps its previous render.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, response);
                            // Here the containers are emptied before parsing, the reverse of
                            // getData's order. Either way, each reply starts from empty
                            // containers.
                            if (courseLin != null && examLin != null) {
                                courseLin.removeAllViews();
                                examLin.removeAllViews();
                            }
                            projectDetailBean = new Gson().fromJson(response, ProjectDetailBean.class);
                            if (projectDetailBean.getCertProject().getPublicityStatus() == 0) {
                                toProduceImg.setVisibility(View.GONE);
                            } else {
                                toProduceImg.setVisibility(View.VISIBLE);
                            }
                            identificationDetailPrice.setText(projectDetailBean.getCertProject().getPrice() + "");
                            identificationDetailName.setText(projectDetailBean.getCertProject().getName());
                            identificationDetailOrg.setText("相关企业:" + projectDetailBean.getCertProject().getCompanies());
                            if (projectDetailBean.getCertProject().getReceiveCertCount() == 0) {
                                identificationDetailCert.setVisibility(View.GONE);
                                view2.setVisibility(View.GONE);
                            } else {
                                view2.setVisibility(View.VISIBLE);
                                identificationDetailCert.setVisibility(View.VISIBLE);
                                identificationDetailCert.setText(Html.fromHtml("已有<font color='#FF9900'>" + projectDetailBean.getCertProject().getReceiveCertCount() + "</font>名学员获取了证书"));
                            }
                            // The layout manager, animator settings and adapter are set again, as
                            // in getData.
                            LinearLayoutManager hManager = new LinearLayoutManager(IdentificationDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                            ((DefaultItemAnimator) identificationDetailStation.getItemAnimator()).setSupportsChangeAnimations(false);
                            identificationDetailStation.getItemAnimator().setChangeDuration(0);
                            identificationDetailStation.setLayoutManager(hManager);
                            identificationDetailStation.setAdapter(new ProjectStationAdapter(IdentificationDetailActivity.this, projectDetailBean.getCertProject().getPositionList()));
                            Glide.with(IdentificationDetailActivity.this).load(projectDetailBean.getCertProject().getCoverImageUrl()).asBitmap().into(identificationDetailPic);
                            // The same button rule as getData: ended before joined, and otherwise
                            // the layout default.
                            if (projectDetailBean.getCertProject().getStatus() == 3) {
                                identificationDetailJoin.setText("已结束");
                                identificationDetailJoin.setTextColor(getResources().getColor(R.color.flat_gray_text_0));
                                identificationDetailJoin.setBackground(getResources().getDrawable(R.drawable.btn_bg_6d));
                            } else if (projectDetailBean.isHasBought()) {
                                identificationDetailJoin.setText("已参加");
                                identificationDetailJoin.setTextColor(getResources().getColor(R.color.flat_gray_text_0));
                                identificationDetailJoin.setBackground(getResources().getDrawable(R.drawable.btn_bg_6d));
                            }
                            // These rows are built the same way as in getData's loop. A change to
                            // one loop needs the same change in the other to keep both renders
                            // alike.
                            for (int i = 0; i < projectDetailBean.getCourseOnlineList().size(); i++) {
                                final int finalI = i;
                                if (projectDetailBean.getCourseOnlineList().get(i).isIsPractice()) {
                                    ItemIdentificationPracticeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_practice, courseLin, false);
                                    binding.summary.setText(projectDetailBean.getCourseOnlineList().get(i).getCourseSummary());
                                    binding.className.setText(projectDetailBean.getCourseOnlineList().get(i).getName());
                                    if (projectDetailBean.isHasBought()) {
                                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (!ButtonUtils.isFastDoubleClick()) {
                                                    Intent intent = new Intent(IdentificationDetailActivity.this, PracticeDetailActivity.class);
                                                    intent.putExtra("id", projectDetailBean.getCourseOnlineList().get(finalI).getCourseId() + "");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                    courseLin.addView(binding.getRoot());
                                } else {
                                    ItemIdentificationCourseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_course, courseLin, false);
                                    if (projectDetailBean.getCourseOnlineList().get(i).isIsLive()) {
                                        binding.courseTag.setImageDrawable(getResources().getDrawable(R.mipmap.tag_zhiboke));
                                        binding.rightLayout.setVisibility(View.GONE);
                                        binding.lastTime.setText(TimeUtils.getFormatTime2(projectDetailBean.getCourseOnlineList().get(i).getLiveStartTime()) + "  开始直播");
                                        if (projectDetailBean.isHasBought()) {
                                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (!ButtonUtils.isFastDoubleClick()) {
                                                        long time = System.currentTimeMillis();
                                                        Log.e(TAG, "time:" + time + "startTime:" + projectDetailBean.getCourseOnlineList().get(finalI).getLiveStartTime() + "endTime:" + projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime());
                                                        // The same strict comparisons as in the first
                                                        // renderer, so a tap exactly at the end time still
                                                        // counts as started.
                                                        if (compareLong(time, projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime())) {
                                                            status = "end";
                                                        } else if (compareLong(time, projectDetailBean.getCourseOnlineList().get(finalI).getLiveStartTime())
                                                                && !compareLong(time, projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime())) {
                                                            status = "start";
                                                        } else {
                                                            status = "unStart";
                                                        }
                                                        if (Config.TOKEN == null) {
                                                            Intent intent = new Intent(IdentificationDetailActivity.this, DefaultActivity.class);
                                                            intent.putExtra("isFrom", true);
                                                            startActivity(intent);
                                                        } else {
                                                            Log.e(TAG, "className:" + projectDetailBean.getCourseOnlineList().get(finalI).getName() + "startTime:" + projectDetailBean.getCourseOnlineList().get(finalI).getLiveStartTime() + "endTime:" + projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime() + "status:" + status + "liveId:" + projectDetailBean.getCourseOnlineList().get(finalI).getRoomId());
                                                            Intent intent = new Intent(IdentificationDetailActivity.this, LiveStatusActivity.class);
                                                            intent.putExtra("className", projectDetailBean.getCourseOnlineList().get(finalI).getName() + "");
                                                            intent.putExtra("startTime", projectDetailBean.getCourseOnlineList().get(finalI).getLiveStartTime() + "");
                                                            intent.putExtra("endTime", projectDetailBean.getCourseOnlineList().get(finalI).getLiveEndTime() + "");
                                                            intent.putExtra("status", status);
                                                            intent.putExtra("hasCode", 0);
                                                            intent.putExtra("liveId", projectDetailBean.getCourseOnlineList().get(finalI).getRoomId());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        binding.courseTag.setImageDrawable(getResources().getDrawable(R.mipmap.tag_wangluoke));
                                        // Here lastTime is set before endDate is shown. The order
                                        // has no effect on the result.
                                        if (projectDetailBean.isHasBought()) {
                                            if (projectDetailBean.getCourseOnlineList().get(i).getLastAccessTime() != 0) {
                                                binding.lastTime.setText("上次学习:" + TimeUtils.getFormatTime2(projectDetailBean.getCourseOnlineList().get(finalI).getLastAccessTime()));
                                            }
                                            binding.endDate.setVisibility(View.VISIBLE);
                                            binding.onlineProgressBar.setValue(projectDetailBean.getCourseOnlineList().get(finalI).getProgress());
                                            if (projectDetailBean.getCourseOnlineList().get(finalI).getNeverExpired() == 1) {
                                                binding.endDate.setText("永久有效");
                                            } else {
                                                Log.e(TAG, projectDetailBean.getCourseOnlineList().get(finalI).getExpiredTime() + "time" + projectDetailBean.getCourseOnlineList().get(finalI).getSecondsLeft());
                                                if (projectDetailBean.getCourseOnlineList().get(finalI).getSecondsLeft() < 0) {
                                                    Log.e(TAG, "111111");
                                                    DataBingUtils.setFormatDateEndLearn(binding.endDate, projectDetailBean.getCourseOnlineList().get(finalI).getExpiredTime());
                                                } else {
                                                    Log.e(TAG, "222222");
                                                    binding.endDate.setText(TimeUtils.getDateFormat(projectDetailBean.getCourseOnlineList().get(finalI).getSecondsLeft()) + "天后结束");
                                                }
                                            }
                                        } else {
                                            binding.endDate.setVisibility(View.GONE);
                                            binding.rightLayout.setVisibility(View.GONE);
                                            binding.lastTime.setText(projectDetailBean.getCourseOnlineList().get(finalI).getCourseSummary());
                                        }
                                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (!ButtonUtils.isFastDoubleClick()) {
                                                    Intent intent = new Intent(IdentificationDetailActivity.this, MoocCourseDetailActivity.class);
                                                    intent.putExtra("name", projectDetailBean.getCourseOnlineList().get(finalI).getName());
                                                    intent.putExtra("courseId", projectDetailBean.getCourseOnlineList().get(finalI).getCourseId() + "");
                                                    intent.putExtra("orgId", projectDetailBean.getCourseOnlineList().get(finalI).getOrgId() + "");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                    binding.className.setText(projectDetailBean.getCourseOnlineList().get(i).getName());
                                    Glide.with(IdentificationDetailActivity.this).load(projectDetailBean.getCourseOnlineList().get(i).getCoverImageUrl()).asBitmap().into(binding.classPic);
                                    courseLin.addView(binding.getRoot());
                                }
                            }
                            // As in getData, an empty or missing exam list hides the exam section.
                            if (projectDetailBean.getExamOnlineList() == null || projectDetailBean.getExamOnlineList().size() == 0) {
                                examView.setVisibility(View.GONE);
                            } else {
                                for (int j = 0; j < projectDetailBean.getExamOnlineList().size(); j++) {
                                    ItemIdentificationExamBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_exam, examLin, false);
                                    binding.startTime.setText(projectDetailBean.getExamOnlineList().get(j).getStartTimeStr());
                                    binding.endTime.setText(projectDetailBean.getExamOnlineList().get(j).getEndTimeStr());
                                    binding.className.setText(projectDetailBean.getExamOnlineList().get(j).getName());
                                    examLin.addView(binding.getRoot());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * ButterKnife sends taps on the four listed ids here. Both back controls simply finish the
     * activity.
     */
    @OnClick({R.id.backLayout, R.id.back_nav, R.id.identification_detail_join, R.id.identification_detail_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.back_nav:
                finish();
                break;
            case R.id.identification_detail_join:
                // The id-specific double-click check drops a rapid second tap on the join button.
                if (ButtonUtils.isFastDoubleClick(R.id.identification_detail_join)) {
                    return;
                }
                // Before a response has loaded projectDetailBean the tap does nothing. For a bought
                // project the join button does nothing.
                if (projectDetailBean == null) {
                    return;
                }
                // Branch order for an unbought project: signed out leads to a login prompt; an
                // unfinished order leads to a dialog for that order; a free price creates the
                // order in place; anything else opens the purchase page.
                if (!projectDetailBean.isHasBought()) {
                    if (Config.TOKEN == null) {
                        // When confirmed, the single-button dialog sends the user to the login
                        // page with isFrom true.
                        PublicOneDialog dialog = new PublicOneDialog(this, "为了更好的体验示例课堂的教学服务,建议您登录后再加入学习", "立即登录", new PublicOneDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Intent intent = new Intent();
                                intent.setClass(IdentificationDetailActivity.this, DefaultActivity.class);
                                intent.putExtra("isFrom", true);
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        // An unfinished order takes priority over the price, so the pending order
                        // is opened rather than a new one created.
                        if (projectDetailBean.isHasUnfinishedOrder()) {
                            PublicTwoDialog dialog = new PublicTwoDialog(this, "您已预约此课程，请去订单中查看", new PublicTwoDialog.MakeSureInterface() {
                                @Override
                                public void makeSure() {
                                    Intent intent = new Intent(IdentificationDetailActivity.this, PracticeOrderDetailActivity.class);
                                    // The order page receives orderId as a string, with isCourse
                                    // fixed to "cert".
                                    intent.putExtra("orderId", projectDetailBean.getOrderId() + "");
                                    intent.putExtra("isCourse", "cert");
                                    startActivity(intent);
                                }
                            }, "取消", "查看订单");
                            dialog.show();
                        } else {
                            // The free test reads the price label, not the bean, so it depends on
                            // the text set by the last render.
                            if ("免费".equals(identificationDetailPrice.getText().toString())) {
                                // Disabled while the free order is created, so repeated taps
                                // cannot send another request. It is re-enabled on an error or a refusal.
                                identificationDetailJoin.setClickable(false);
                                // The order request carries the token, a fixed payType and the
                                // project id as certId. Config.TOKEN is non-null here because the
                                // signed-out case was handled above.
                                OkHttpUtils.post()
                                        .url(NetManage.getInstance(this).createOrder)
                                        .addParams("access_token", Config.TOKEN)
                                        .addParams("payType", "4")
                                        .addParams("certId", projectDetailBean.getCertProject().getId() + "")
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Log.e(TAG, e.getMessage());
                                                identificationDetailJoin.setClickable(true);
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                Log.e(TAG, response);
                                                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                                                // On success, onResume is called directly to fetch
                                                // and rebuild the page, which works because first is
                                                // false. The button is not re-enabled on this path.
                                                if (baseBean.getSuccess()) {
                                                    onResume();
                                                } else {
                                                    identificationDetailJoin.setClickable(true);
                                                    // A refusal re-enables the button and shows the
                                                    // server's errormsg as a toast.
                                                    Toast.makeText(IdentificationDetailActivity.this, baseBean.getErrormsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            } else {
                                // A paid project opens the purchase page, with the certProject
                                // serialized to JSON under "data".
                                Intent intent = new Intent(this, BuyIdentificationActivity.class);
                                intent.putExtra("data", new Gson().toJson(projectDetailBean.getCertProject()));
                                startActivity(intent);
                            }
                        }
                    }
                }
                break;
            case R.id.identification_detail_lin:
                if (ButtonUtils.isFastDoubleClick(R.id.identification_detail_lin)) {
                    return;
                }
                // Before the first response, and with publicity status 0 (matching the hidden
                // produce image), this area is inert.
                if (projectDetailBean == null || projectDetailBean.getCertProject().getPublicityStatus() == 0) {
                    return;
                }
                // The produce page receives the cert project id as a string.
                Intent intent = new Intent(this, ItemIdentificationProduceActivity.class);
                intent.putExtra("id", projectDetailBean.getCertProject().getId() + "");
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows a paged, single-column list of course records fetched through Server.getLearingList, with
 * a progress dropdown, a validity dropdown and an organisation filter kept in the static orgId.
 * Every load goes through getData, which sends the current type, state, orgId, page and progress;
 * the fragment is its own BaseCallback, so onSuccess replaces or appends rows, onError shows the
 * retry view and onFinished stops the spinners. The page field is the shared cursor: filter
 * changes, bus events and pull-to-refresh set it to 0 before calling getData, and onSuccess
 * advances it only while fewer rows are held than the server's total.
 */
package com.alroza.mango.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.mango.AdapterFootprintCourseBinding;
import com.alroza.mango.FootCourseFragmentBinding;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Base.Utils;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Course.Api.Server;
import com.alroza.mango.Modules.Course.VC.Activity.CourseScoreActivity;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.mango.Modules.Profile.Event.LogoutEvent;
import com.alroza.mango.PopOrgListBinding;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.InprogressBean;
import com.alroza.mango.UIComponents.OrgPop;
import com.alroza.mango.Utils.ButtonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

/*
课程
 */
public class FootCourseFragment extends BaseFragment implements BaseCallback<FootBean> {
    private static final String TAG = "FootCourseFragment";
    /**
     * Request type sent first to getLearingList; every path here that sets it uses "mooc".
     */
    String type = "mooc";
    /**
     * State filter from setState; stays empty until that is called.
     */
    String state = "";
    /**
     * Static, so one value is shared by every instance of this fragment and can be read or set
     * from other classes; goFootCourse and loginOut overwrite it.
     */
    public static String orgId = "";
    /**
     * Zero-based page sent with each request; onSuccess treats 0 as replace the list and any other
     * value as append.
     */
    int page = 0;
    FootCourseFragmentBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Rows shown by adapter; onBindViewHolder casts each element to
     * InprogressBean.MoocCourseListEntity, so only those may be added.
     */
    private List<Object> dataList = new ArrayList<>();
    private List<Object> orgDataList = new ArrayList<>();
    OrgPop orgPop; //机构pop
    PopOrgListBinding popOrgListBinding;
    public static String orgName = "";
    /**
     * Set once initView has inflated binding; goFootCourse checks it so a bus event arriving
     * earlier does not touch a null binding.
     */
    private boolean isInit = false;
    /**
     * Dropdown panels in menu order: LearnProgressFragment, ValidityFragment, OrgListFragment; the
     * showMenuAt(0) and showMenuAt(1) calls rely on this order.
     */
    List<Fragment> courseFragmentList = new ArrayList<>();
    /**
     * Progress filter, null until setProgress runs; getData passes it as it stands.
     */
    String progress = null;
    /**
     * Put on the RecyclerView in place of adapter when the first page reports zero courses.
     */
    CourseEmptyViewAdapter courseEmptyViewAdapter;
    private CustomPopWindow mListPopWindow;


    /**
     * Closes the dropdown only when the menu layout reports it is showing; the null checks let
     * this be called before initView has run.
     */
    public void closeMenu() {
        if (binding != null && binding.contentMain.menuLayoutCourse != null && binding.contentMain.menuLayoutCourse.isShow()
                ) {
            binding.contentMain.dropdownCourse.closeMenu();
        }
    }

    @Subscribe
    public void goFootCourse(FootCourseEvent event) {
        if (isInit) {
            type = "mooc";
            page = 0;
            orgId = event.getOrgId();
            binding.daysText.setTextColor(getResources().getColor(R.color.text1));
            binding.progressText.setTextColor(getResources().getColor(R.color.text1));
            binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
            binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
            getData();
        }
    }

    /**
     * Applies a validity filter: resets the cursor, reloads, shows the chosen name in the days
     * header and greys both headers.
     */
    public void setState(String state, String name) {
        this.state = state;
        this.page = 0;
        getData();
        binding.daysText.setText(name);
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        // Tag 0 marks the days panel as closed, so the next tap on daysLayout opens it again.
        binding.daysLayout.setTag(0);
    }

    /**
     * Same as setState but for the progress filter; the name goes into the progress header and
     * progressLayout's tag returns to 0.
     */
    public void setProgress(String progress, String name) {
        this.progress = progress;
        page = 0;
        Log.e(TAG, "getData3");
        getData();
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.progressText.setText(name);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        binding.progressLayout.setTag(0);
    }

    @Subscribe
    public void login(String token) {
        type = "mooc";
        page = 0;
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to this
        // fragment.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        // Registered here, so the @Subscribe methods can fire from view creation until onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_course, container, false);
        isInit = true;
        {
            courseEmptyViewAdapter = new CourseEmptyViewAdapter();
        }

        {
            courseFragmentList.add(new LearnProgressFragment().bind(this));
            courseFragmentList.add(new ValidityFragment().bind(this));
            courseFragmentList.add(new OrgListFragment().bind(this, binding));
            // Fragments are bound only while the menu layout holds none, so a menu that already
            // has panels is not bound a second time.
            if (binding.contentMain.menuLayoutCourse.getSize() == 0) {
                binding.contentMain.menuLayoutCourse.setFragmentManager(getChildFragmentManager());
                binding.contentMain.menuLayoutCourse.bindFragments(courseFragmentList);
            }
            // Runs when the dropdown reports it closed; it greys both headers and sets both tags
            // to 0 so the next tap on either header opens its panel.
            binding.contentMain.dropdownCourse.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
                @Override
                public void closeMenu() {
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                    binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.progressLayout.setTag(0);
                    binding.daysLayout.setTag(0);
                }
            });
            // The tag must be an Integer before the first click, because the listener unboxes it
            // with (int) and a null tag would throw NullPointerException.
            binding.progressLayout.setTag(0);
            binding.progressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tag 1 means this header's panel is open, 0 means closed; a tap toggles
                    // between them.
                    int tag = (int) binding.progressLayout.getTag();
                    binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                    if (tag == 0) {
                        binding.progressLayout.setTag(1);
                        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                        binding.arrowImage1.setImageResource(R.mipmap.grade_up_blue);
                        // Position 0 is the progress panel, the first fragment bound above.
                        binding.contentMain.dropdownCourse.showMenuAt(0);
                        binding.progressText.setTextColor(getResources().getColor(R.color.main_color));
                        Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    } else {
                        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                        binding.progressLayout.setTag(0);
                        binding.contentMain.dropdownCourse.closeMenu();
                        Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    // Clearing the other header's tag keeps the pair consistent: with progress
                    // open (tag 1), a tap on days opens panel 1 and resets progress to 0, so a
                    // later tap on progress opens rather than closes.
                    binding.daysLayout.setTag(0);
                }
            });
            binding.daysLayout.setTag(0);
            binding.daysLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) binding.daysLayout.getTag();
                    binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                    if (tag == 0) {
                        binding.daysText.setTextColor(getResources().getColor(R.color.main_color));
                        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                        binding.daysLayout.setTag(1);
                        binding.arrowImage.setImageResource(R.mipmap.grade_up_blue);
                        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                        // Position 1 is the validity panel, the second fragment bound above.
                        binding.contentMain.dropdownCourse.showMenuAt(1);
                        Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    } else {
                        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                        binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                        binding.progressText.setTextColor(getResources().getColor(R.color.text1));
                        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                        binding.daysLayout.setTag(0);
                        binding.contentMain.dropdownCourse.closeMenu();
                        Drawable drawable = getResources().getDrawable(R.mipmap.grade_down_gray);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    binding.progressLayout.setTag(0);
                }
            });
            binding.contentMain.refreshViewCourse.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Clearing here and resetting page to 0 makes the pull-to-refresh start again
                    // from the first page. The list is told at once, so a scroll meanwhile binds
                    // no row that is gone.
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    page = 0;
                    Log.e(TAG, "getData5");
                    getData();
                }
            });
            binding.contentMain.refreshViewCourse.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    Log.e(TAG, "getData6");
                    // Load-more reuses the current page, which onSuccess already advanced after
                    // the last good response.
                    getData();
                }
            });
            // A span count of 1 makes the grid a single-column list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            binding.contentMain.recyclerViewCourse.setLayoutManager(gridLayoutManager);
            adapter = new RecyclerView.Adapter<MViewHolder>() {
                @Override
                public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    AdapterFootprintCourseBinding binding = DataBindingUtil
                            .inflate(inflater, R.layout.adapter_footprint_course, null, false);
                    // The binding travels in the holder so onBindViewHolder can cast it back
                    // instead of looking up views.
                    return new MViewHolder(binding.getRoot(), binding);
                }

                @Override
                public void onBindViewHolder(MViewHolder holder, int position) {
                    final AdapterFootprintCourseBinding binding = (AdapterFootprintCourseBinding) holder.binding;
                    final InprogressBean.MoocCourseListEntity bean = (InprogressBean.MoocCourseListEntity) dataList.get(position);
                    binding.progressBar.setValue(bean.getProgress());
                    binding.setBean(bean);
                    binding.setIsComplete(false);
                    // A negative secondsLeft is treated as expired: the row shows the end date
                    // from expiredTime and hides endText; otherwise it shows the days left.
                    if (bean.getSecondsLeft() < 0) {
                        DataBingUtils.setFormatDateEndLearn(binding.dateText, bean.getExpiredTime());
                        binding.endText.setVisibility(View.GONE);
                    } else {
                        DataBingUtils.setDaysFormat(binding.dateText, bean.getSecondsLeft());
                        binding.endText.setVisibility(View.VISIBLE);
                    }
                    // expired course: show whether it was completed
                    if (!bean.isNeverExpired() && bean.getSecondsLeft() < 0) {
                        // A progress of exactly 100 counts as completed; any other value is shown
                        // as not completed.
                        if (bean.getProgress() == 100) {
                            binding.progressText.setText("已完成");
                        } else {
                            binding.progressText.setText("未完成");
                        }

                    }

                    // A positive channelId sets isShow, which the row layout reads through data
                    // binding.
                    if (bean.getChannelId() > 0) {
                        binding.setIsShow(true);
                    } else {
                        binding.setIsShow(false);
                    }
                    // Courses that never expire show allTimeText instead of the days-left text.
                    if (bean.isNeverExpired()) {
                        binding.allTimeText.setVisibility(View.VISIBLE);
                        binding.hasDaysText.setVisibility(View.GONE);
                    } else {
                        binding.allTimeText.setVisibility(View.GONE);
                        binding.hasDaysText.setVisibility(View.VISIBLE);
                    }
                    binding.progressText.setVisibility(View.GONE);

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ignores rapid repeat taps so one row does not open two activities.
                            if (!ButtonUtils.isFastDoubleClick()) {
                                // Without a network the row opens nothing and a toast asks the
                                // user to check the connection.
                                if (Utils.checkNetWork(getContext())) {
                                    Intent intent = new Intent();
                                    // neverExpired is tested first, so a course with neverExpired
                                    // true and secondsLeft -5 still opens
                                    // MoocCourseDetailActivity, not the score page.
                                    if (bean.isNeverExpired()) {
                                        intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                        intent.putExtra("courseId", bean.getCourseId() + "");
                                        intent.putExtra("orgId", bean.getChannelId() + "");
                                    } else if (bean.getSecondsLeft() < 0) {
                                        // Expired courses go to the score page, which also
                                        // receives the record id; all ids are passed as strings.
                                        intent.setClass(getContext(), CourseScoreActivity.class);
                                        intent.putExtra("courseId", bean.getCourseId() + "");
                                        intent.putExtra("orgId", bean.getChannelId() + "");
                                        intent.putExtra("recordId", bean.getId() + "");
                                    } else {
                                        intent.setClass(getContext(), MoocCourseDetailActivity.class);
                                        intent.putExtra("courseId", bean.getCourseId() + "");
                                        intent.putExtra("orgId", bean.getChannelId() + "");
                                    }
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                }

                @Override
                public int getItemCount() {
                    // The count follows dataList, so callers must notify the adapter after
                    // changing that list.
                    return dataList.size();
                }
            };
            binding.contentMain.recyclerViewCourse.setAdapter(adapter);
            Log.e(TAG, "getData7");
            // Initial load, page 0, with whatever filters are set at this point.
            getData();
        }


        // Tapping the empty view retries the same request, since a failed call leaves page
        // unchanged.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "getData8");
                getData();
            }
        });

        return binding.getRoot();
    }


    private void getData() {
        Log.e(TAG, "type:" + type + "state:" + state + "orgId:" + orgId + "page:" + page + "progress:" + progress);
        // Page is sent as a string; the response comes back through onSuccess or onError, then
        // onFinished.
        Server.getInstance(getContext()).getLearingList(type, state, orgId, page + "", progress, this);
    }

    @Override
    public void onSuccess(FootBean result) {
        // Page 0 means a fresh list, so old rows are dropped and the adapter is chosen by the
        // reported total.
        if (page == 0) {
            dataList.clear();
            orgDataList.clear();
            // A total of zero shows courseEmptyViewAdapter; otherwise the real adapter is put
            // back, since an earlier empty result may have replaced it.
            if (result.getMoocCourseCount() == 0) {
                binding.contentMain.recyclerViewCourse.setAdapter(courseEmptyViewAdapter);
            } else {
                binding.contentMain.recyclerViewCourse.setAdapter(adapter);
            }
        }
        Log.e(TAG, orgDataList.size() + "size1");
        FootBean.OrgListBean orgListBean = new FootBean.OrgListBean();
        orgListBean.setId(0);
        orgListBean.setName("全部");
        orgDataList.add(orgListBean);
        // On later pages the new rows are appended to the ones already held.
        dataList.addAll(result.getMoocCourseList());
        adapter.notifyDataSetChanged();
        // Example: total 25, page 0 returns 10 rows, 10 < 25 so page becomes 1 and load-more stays
        // on; after 25 rows are held, load-more is marked finished and page stops rising.
        if (dataList.size() < result.getMoocCourseCount()) {
            page++;
            binding.contentMain.refreshViewCourse.setLoadmoreFinished(false);
        } else {
            binding.contentMain.refreshViewCourse.setLoadmoreFinished(true);
        }
        // Any successful response, empty or not, hides the retry view and shows the list.
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable ex) {
        // On failure the list is hidden and the tappable empty view is shown for a retry.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        // Both spinners are stopped whichever one started the request, so neither stays running
        // after a result or an error.
        binding.contentMain.refreshViewCourse.finishLoadmore();
        binding.contentMain.refreshViewCourse.finishRefresh();
    }

    @Subscribe
    public void loginOut(LogoutEvent event) {
        // Sets the shared orgId and resets the days label colour but does not call getData, so the
        // shown rows stay until the next load.
        orgId = "0";
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
    }


    @Override
    public void onResume() {
        super.onResume();
        // On each resume while Config.isRegister is non-null, the list reloads from page 0 through
        // login.
        if(Config.isRegister!=null) login("1");
    }
}

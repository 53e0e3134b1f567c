/*
 * Shows the user's content browsing records, loaded page by page through Server.getLearingList and
 * filtered by an organisation picked in a StatuesPopWindow. initView inflates the layout,
 * registers on YKBus and wires the list adapter, popup, pull-to-refresh, load-more and retry.
 * onResume starts a first-page load when Config.TOKEN is set. The fragment is its own
 * BaseCallback: onSuccess replaces or appends rows and rebuilds the organisation list, onError
 * swaps the list for emptyView1, and onFinished stops both spinners. The fields page, orgId and
 * dataList are shared by all of these paths and by the bus handlers goFootShare, login and
 * loginOut.
 */
package com.alroza.mango.Modules.Foot;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.zhouwei.library.CustomPopWindow;
import com.alroza.mango.AdapterShareResItemBinding;
import com.alroza.mango.FootShareCourseFragmentBinding;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Course.Api.Server;
import com.alroza.mango.Modules.Course.VC.Adadpter.CourseEmptyViewAdapter;
import com.alroza.mango.Modules.Profile.Event.LogoutEvent;
import com.alroza.mango.Modules.Video.Mp4CourseActivity;
import com.alroza.mango.Modules.Video.PdfCourseActivity;
import com.alroza.mango.PopOrgListBinding;
import com.alroza.mango.R;
import com.alroza.mango.UIComponents.PublicTwoDialog;
import com.alroza.mango.UIComponents.StatuesPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.net.sunger.widget.DropDownLayout;

public class FootShareCourseFragment extends BaseFragment implements BaseCallback<FootBean> {

    /**
     * Null until initView runs; closeMenu checks for this before touching any view.
     */
    FootShareCourseFragmentBinding binding;
    private CustomPopWindow mListPopWindow;
    PopOrgListBinding popOrgListBinding;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * type and state are passed as they are to getLearingList; login and goFootShare reset them to
     * these defaults.
     */
    String type = "content";
    String state = null;
    /**
     * Index of the next page to request. 0 makes onSuccess clear the list before adding; onSuccess
     * increments it after each page while items remain.
     */
    int page = 0;
    /**
     * Holds FootBean.ContentBean rows; onBindViewHolder casts each element to that type.
     */
    private List<Object> dataList = new ArrayList<Object>();
    /**
     * The organisation choices handed to statuesPopWindow: a synthetic "全部" entry with id 0, then
     * the server's list.
     */
    private List<Object> orgDataList = new ArrayList<Object>();
    CourseEmptyViewAdapter courseEmptyViewAdapter;
    String progress = null;
    private StatuesPopWindow statuesPopWindow;
    /**
     * Passed to statuesPopWindow.myShow every time the popup opens; this class never reassigns it.
     */
    private String statues = "0";
    /**
     * Compared with each organisation id, turned into a string, to decide which popup entry is
     * checked. "0" selects the synthetic "全部" entry.
     */
    private String orgId = "";
    private String orgName = "";

    /**
     * Set at the end of initView setup; goFootShare ignores events until then.
     */
    private boolean isInit = false;

    /**
     * Every result comes back to this fragment's onSuccess, onError and onFinished, because the
     * fragment passes itself as the callback. page is sent as a decimal string.
     */
    private void getData() {
        Server.getInstance(getContext()).getLearingList(type, state, orgId, "" + page, progress, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so bus events stop reaching a destroyed
        // fragment.
        YKBus.getInstance().unregister(this);
    }

    /**
     * Resets the query to the first page but does not fetch; onResume calls it after its own fetch
     * has been started.
     */
    @Subscribe
    public void login(String token) {
        type = "content";
        state = null;
        page = 0;
    }

    /**
     * Closes the course dropdown only when its menu is showing, and returns quietly if the view is
     * not inflated yet.
     */
    public void closeMenu() {
        if (binding == null) {
            return;
        }
        if (binding.contentMain.menuLayoutCourse == null) {
            return;
        }

        if (binding.contentMain.menuLayoutCourse.isShow()) {
            binding.contentMain.dropdownCourse.closeMenu();
            Log.d("aaaaa", "closeMenu: ");
        }
    }

    /**
     * Switches to the event's organisation and reloads from page 0. The name is stored and shown
     * only when the binding exists.
     */
    @Subscribe
    public void goFootShare(FootShareCourseEvent event) {
        if (isInit) {
            type = "content";
            state = null;
            page = 0;
            orgId = event.getOrgId();
            if (binding != null && binding.daysText != null) {
                orgName = event.getOrgName();
                binding.daysText.setText(orgName);
            }
            getData();
        }
    }


    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_share_course, container, false);
        // On a first inflate orgName is empty, so the filter falls back to org "0" with the
        // default label. A view rebuilt after goFootShare keeps showing the chosen name.
        if (TextUtils.isEmpty(orgName)) {
            orgId = "0";
            binding.daysText.setText("所属机构");
            binding.daysText.setTextColor(getResources().getColor(R.color.text1));
        } else {
            binding.daysText.setText(orgName);

        }
        isInit = true;
        courseEmptyViewAdapter = new CourseEmptyViewAdapter();
        // Closing the dropdown restores the collapsed header look. The daysLayout tag is 0 while
        // the popup is closed and 1 while it is open.
        binding.contentMain.dropdownCourse.setCloseMenuListen(new DropDownLayout.CloseMenuListen() {
            @Override
            public void closeMenu() {
                Log.d("atat", "closeMenu: ");
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));

                binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
                binding.daysLayout.setTag(0);
            }
        });

        statuesPopWindow = new StatuesPopWindow(getContext(), dataList, binding);
        statuesPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.daysText.setTextColor(getResources().getColor(R.color.text1));
                binding.daysLayout.setTag(0);
                binding.arrowImage.setImageResource(R.mipmap.grade_down_gray);
            }
        });

        // Pull-to-refresh restarts at page 0, while load-more requests the current page, which
        // onSuccess has already advanced.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getData();
            }
        });

        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });

        // emptyView1 is shown by onError; tapping it retries with the same page value.
        binding.emptyView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });


        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                AdapterShareResItemBinding b = DataBindingUtil.inflate(inflater, R.layout.adapter_share_res_item, null, false);
                return new MViewHolder(b.getRoot(), b);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final FootBean.ContentBean bean = (FootBean.ContentBean) dataList.get(position);
                AdapterShareResItemBinding b = (AdapterShareResItemBinding) holder.binding;
                // contentType "0", "1" and "2" each pick an icon. Only "0" (Mp4CourseActivity) and
                // "2" (PdfCourseActivity) open a screen on click.
                if ("0".equals(bean.getContentType())) {
                    b.iconImage.setImageResource(R.mipmap.video);
                } else if ("1".equals(bean.getContentType())) {
                    b.iconImage.setImageResource(R.mipmap.voice);
                } else if ("2".equals(bean.getContentType())) {
                    b.iconImage.setImageResource(R.mipmap.txt);
                }

                b.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("0".equals(bean.getContentType())) {
                            Intent intent = new Intent(getContext(), Mp4CourseActivity.class);
                            intent.putExtra("id", bean.getCourseId());
                            startActivity(intent);
                        } else if ("2".equals(bean.getContentType())) {
                            Intent intent = new Intent(getContext(), PdfCourseActivity.class);
                            intent.putExtra("id", bean.getCourseId());
                            startActivity(intent);
                        }

                    }
                });

                b.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // After the user confirms, the record is deleted by course id. On success
                        // the list reloads from page 0; otherwise the server's error message or a
                        // network hint is shown.
                        PublicTwoDialog dialog = new PublicTwoDialog(getContext(), "是否确认删除该条内容浏览记录？", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Server.getInstance(getContext()).deleteContetnt(bean.getCourseId() + "", new BaseCallback<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean result) {
                                        if (result.getSuccess()) {
                                            page = 0;
                                            getData();
                                        } else {
                                            Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        Toast.makeText(getContext(), "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFinished() {

                                    }
                                });

                            }
                        });
                        dialog.show();
                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        return true;
                    }
                });
                b.setTime(bean.getVisitTime());
                b.setTitle(bean.getCourseName());
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.daysLayout.setTag(0);
        binding.daysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header toggles the popup. Opening it highlights the text and flips the
                // arrow; dismissal undoes this through the listener set above.
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    statuesPopWindow.myShow(v, statues);
                    binding.daysText.setTextColor(getResources().getColor(R.color.main_color));
                    binding.daysLayout.setTag(1);
                    binding.arrowImage.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });


        return binding.getRoot();
    }

    /**
     * Fills the popup's organisation RecyclerView with an adapter over dataList, which is given
     * mListPopWindow.
     */
    private void handleListView(PopOrgListBinding popOrgListBinding) {
        RecyclerView recyclerView = popOrgListBinding.orgRecyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        FootShareCourseAdapter adapter = new FootShareCourseAdapter(getContext(), mListPopWindow);
        adapter.setData(dataList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(FootBean result) {
        // Restores the views that onError hid.
        binding.emptyView1.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.lineView.setVisibility(View.VISIBLE);
        binding.daysLayout.setVisibility(View.VISIBLE);
        // A first-page reply clears both lists. A total of 0 swaps in the empty-view adapter;
        // otherwise it puts the row adapter back in case an earlier reply had swapped it out.
        if (page == 0) {
            dataList.clear();
            orgDataList.clear();

            if (result.getContentCount() == 0) {
                binding.recyclerView.setAdapter(courseEmptyViewAdapter);

            } else {
                binding.recyclerView.setAdapter(adapter);
            }

        }
        dataList.addAll(result.getContentList());
        adapter.notifyDataSetChanged();


        // More pages remain while fewer items than the total have been loaded
        if (dataList.size() < result.getContentCount()) {
            // Example: with a total of 25 and a first reply of 10 rows, 10 < 25, so page becomes 1
            // and load-more stays enabled. Once 25 rows are held, load-more is marked finished.
            page++;
            binding.refreshView.setLoadmoreFinished(false);
        } else {
            binding.refreshView.setLoadmoreFinished(true);
        }

        // The organisation list is rebuilt on every reply. Each entry is checked only if its id
        // string equals orgId, so with orgId "0" the synthetic "全部" entry is checked.
        List<Object> dataListAll = new ArrayList<>();
        FootBean.OrgListBean orgListBean = new FootBean.OrgListBean();
        orgListBean.setId(0);
        orgListBean.setName("全部");
        dataListAll.add(orgListBean);
        dataListAll.addAll(result.getOrgList());

        List<Object> chooseDataList = new ArrayList<Object>();
        for (int i = 0; i < dataListAll.size(); i++) {
            if (orgId.equals(((FootBean.OrgListBean) (dataListAll.get(i))).getId() + "")) {
                FootBean.OrgListBean orgListBean1 = (FootBean.OrgListBean) dataListAll.get(i);
                orgListBean1.setCheckStatus(true);
                dataListAll.set(i, orgListBean1);
            } else {
                FootBean.OrgListBean orgListBean1 = (FootBean.OrgListBean) dataListAll.get(i);
                orgListBean1.setCheckStatus(false);
                dataListAll.set(i, orgListBean1);
            }
            chooseDataList.add(dataListAll.get(i));
        }
        // The contents of orgDataList are replaced in place, not swapped for a new list, before
        // being passed to the popup.
        orgDataList.clear();
        orgDataList.addAll(chooseDataList);
        statuesPopWindow.setList(orgDataList);

    }

    @Override
    public void onError(Throwable ex) {
        // Hides the list and the organisation header, leaving only the retry view.
        binding.emptyView1.setVisibility(View.VISIBLE);
        binding.frameLayout.setVisibility(View.GONE);
        binding.lineView.setVisibility(View.GONE);
        binding.daysLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {

        // Stops whichever of the load-more and refresh spinners was running.
        binding.refreshView.finishLoadmore();
        binding.refreshView.finishRefresh();
    }

    @Subscribe
    public void loginOut(LogoutEvent event) {

        // Resets the header to "all organisations" without reloading or resetting page.
        orgId = "0";
        binding.daysText.setText("所属机构");
        binding.daysText.setTextColor(getResources().getColor(R.color.text1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page only while a token is present.
        if (Config.TOKEN != null) {
            page = 0;
            getData();
        }
        if (Config.isRegister != null) {
            login("1");
        }
    }
}

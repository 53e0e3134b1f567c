/*
 * Builds an organisation menu from the server's learning list of type "mooc", with a 全部 row first.
 * Rows are highlighted by comparing each id with the static FootCourseFragment.orgId. A tap closes
 * the dropdown in the binding from bind, stores the name in the static FootCourseFragment.orgName
 * and posts FootCourseEvent with the id as text. The request starts in initView, and onSuccess
 * fills the shared orgs list that the inline adapter reads.
 */
package com.alroza.mango.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.FindResAllListItemBinding;
import com.alroza.mango.FootCourseFragmentBinding;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Course.Api.Server;
import com.alroza.mango.PopOrgListBinding;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The organisation menu of the online courses: 全部 and the organisations of the user's courses;
 * a pick closes the menu and posts FootCourseEvent.
 */
public class OrgListFragment extends BaseFragment implements BaseCallback<FootBean> {
    /**
     * Set by bind, and read when a row is tapped, so bind must come first.
     */
    private FootCourseFragmentBinding footBinding;
    /**
     * Final and shared with the adapter, so onSuccess refills it in place rather than replacing
     * it.
     */
    private final List<FootBean.OrgListBean> orgs = new ArrayList<>();
    private RecyclerView.Adapter<MViewHolder> adapter;

    public OrgListFragment bind(FootCourseFragment footCourseFragment, FootCourseFragmentBinding binding) {
        this.footBinding = binding;
        return this;
    }

    @Override
    public View initView(final LayoutInflater inflater, ViewGroup container) {
        PopOrgListBinding binding = DataBindingUtil.inflate(inflater, R.layout.pop_org_list, container, false);
        binding.orgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FindResAllListItemBinding item = DataBindingUtil.inflate(inflater, R.layout.pop_find_res_all_list_item, parent, false);
                return new MViewHolder(item.getRoot(), item);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final FootBean.OrgListBean bean = orgs.get(position);
                FindResAllListItemBinding item = (FindResAllListItemBinding) holder.binding;
                item.textContent.setText(bean.getName());
                // Example: orgId "12" highlights the row with id 12, and orgId "" or "0"
                // highlights the 全部 row, which keeps the default id 0.
                boolean chosen = (bean.getId() + "").equals(FootCourseFragment.orgId)
                        || bean.getId() == 0 && ("".equals(FootCourseFragment.orgId) || "0".equals(FootCourseFragment.orgId));
                item.textContent.setTextColor(getResources().getColor(chosen ? R.color.main_color : R.color.text1));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        footBinding.contentMain.dropdownCourse.closeMenu();
                        // orgName is written before the event is posted, so subscribers that read
                        // it see the new name.
                        FootCourseFragment.orgName = bean.getName();
                        // Picking 全部 sends "0".
                        YKBus.getInstance().post(new FootCourseEvent(bean.getId() + ""));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return orgs.size();
            }
        };
        binding.orgRecyclerView.setAdapter(adapter);
        // The adapter is assigned above before this call, so onSuccess can notify it.
        Server.getInstance(getContext()).getLearingList("mooc", "", "0", "0", null, this);
        return binding.getRoot();
    }

    @Override
    public void onSuccess(FootBean result) {
        // Clearing first keeps repeated responses from stacking duplicate rows.
        orgs.clear();
        // The 全部 entry is never given an id, so it keeps 0, which both the highlight test and the
        // posted event rely on.
        FootBean.OrgListBean all = new FootBean.OrgListBean();
        all.setName("全部");
        orgs.add(all);
        // A null orgList leaves 全部 as the only row.
        if (result.getOrgList() != null) {
            orgs.addAll(result.getOrgList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Failures are ignored: the list keeps its old rows, and before any success it is empty,
     * without even 全部.
     */
    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onFinished() {
    }
}

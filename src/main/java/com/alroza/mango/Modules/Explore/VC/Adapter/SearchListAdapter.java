/*
 * Lays out the search results page as two sections, each a search_list_item row holding its own
 * nested RecyclerView. Position 0 builds a SearchCertAdapter over the bean's certificate elements
 * in a one-column grid. Position 1 builds a SearchCourseAdapter over the MOOC course list in a
 * two-column grid. Each section switches between its list, an empty-result view and a "more" row.
 * Tapping "more" posts a SearchMoreEvent with the keyword and the section tag on YKBus for
 * subscribers to act on.
 */
package com.alroza.mango.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Explore.Event.SearchMoreEvent;
import com.alroza.mango.Modules.Explore.Model.SearchResultBean;
import com.alroza.mango.R;
import com.alroza.mango.Utils.ButtonUtils;
import com.alroza.mango.databinding.AdapterSearchListItemBinding;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.HostView> {
    private LayoutInflater inflate;
    private boolean isComplete = false;

    private SearchResultBean bean;
    private Context mContext;
    /**
     * The keyword is passed unchanged into every SearchMoreEvent, alongside the section tag "cert"
     * or "mooc".
     */
    private String keyword;

    public SearchListAdapter(Context context, SearchResultBean bean, String keyword) {
        mContext = context;
        inflate = LayoutInflater.from(context);
        this.bean = bean;
        this.keyword=keyword;
    }


    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored as the root's tag and read back on bind, since HostView holds only
        // the view; the linear manager set here stays only when the course section is empty, as
        // every other bind replaces it with a grid manager.
        AdapterSearchListItemBinding binding = DataBindingUtil.inflate(inflate, R.layout.search_list_item, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View mView = binding.getRoot();
        mView.setTag(binding);
        return new HostView(mView);
    }

    /**
     * View type codes; getItemViewType gives COURSE for the first row and PRACTICE for the second,
     * so the two sections never share a recycled holder.
     */
    private static final int COURSE = 1;
    private static final int PRACTICE = 2;
    private static final int ORG = 3;

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        AdapterSearchListItemBinding binding = (AdapterSearchListItemBinding) holder.mView.getTag();
        // Certificate section: a new SearchCertAdapter and grid manager are created on each bind,
        // so the nested list is rebuilt from the bean every time this row is bound.
        if (position == 0) {
            binding.findText.setVisibility(View.GONE);
            // count drives three states: 0 shows the empty view and hides the list and more row, 1
            // to 3 show the list without more, and 4 or above also show and wire the more row,
            // e.g. 3 certificates hide it while 4 show it.
            int count = bean.getCertList().getElements().size();
            binding.typeText.setText("播商认证");

            SearchCertAdapter adapter = new SearchCertAdapter(mContext, bean);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.moreText.setText("更多认证");

            binding.moreCourseListen.setVisibility(View.GONE);
            binding.typeText.setText("播商认证");
            if (count == 0) {
                //没有搜到内容
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyImageView.setImageResource(R.mipmap.search_non);
                binding.emptyTextView.setText("暂无结果");
                binding.moreLayout.setVisibility(View.GONE);
            } else {
                if (count < 4) {
                    //没有更多内容
                    binding.moreLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyViewLayout.setVisibility(View.GONE);
                } else {
                    //有更多内容
                    binding.moreLayout.setVisibility(View.VISIBLE);
                    binding.emptyViewLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ButtonUtils.isFastDoubleClick()) {

                                // The "cert" tag tells the receiver which section to page, and the
                                // keyword is the one given to the constructor.
                                YKBus.getInstance().post(new SearchMoreEvent(keyword,"cert"));
                            }
                        }
                    });
                }
            }

        }
        else if (position == 1) {
            // Course section: the more row depends on the bean's isMoreMoocCourseList flag rather
            // than on the count, so it can show even with few courses.
            int count = bean.getMoocCourseList().size();
            Log.e("SearchListAdapter", count + "");
            if (bean.isMoreMoocCourseList()) {
                binding.moreCourseListen.setVisibility(View.GONE);
                binding.moreLayout.setVisibility(View.VISIBLE);
                binding.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ButtonUtils.isFastDoubleClick()) {

                            YKBus.getInstance().post(new SearchMoreEvent(keyword,"mooc"));
                        }

                    }
                });
                binding.moreText.setText("更多网络课程");
            } else {
                binding.moreCourseListen.setVisibility(View.GONE);
            }
            binding.typeText.setText("网络课程");
            binding.findText.setVisibility(View.GONE);
            // With no courses the empty view replaces the list and no nested adapter is attached;
            // otherwise a two-column grid of SearchCourseAdapter rows is built from the same bean.
            if (count == 0) {
                //没有搜到内容
                binding.emptyViewLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyImageView.setImageResource(R.mipmap.search_non);
                binding.emptyTextView.setText("暂无结果");
            } else {
                binding.emptyViewLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                SearchCourseAdapter adapter = new SearchCourseAdapter(mContext, bean);
                GridLayoutManager layoutManager=new GridLayoutManager(mContext,2);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
            }

        }
    }

    @Override
    public int getItemCount() {
        // The page always has two sections, so bean must carry both lists; an empty list still
        // shows its section, with the empty view.
        return 2;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {

            return COURSE;
        } else {

            return PRACTICE;
        }
    }


    /**
     * Holds only the root view; the row binding travels as that view's tag.
     */
    protected class HostView extends RecyclerView.ViewHolder {

        private View mView;


        public HostView(View itemView) {
            super(itemView);
            mView = itemView;
        }
    }


}

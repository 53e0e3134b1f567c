/*
 * Shows every master in one index-scrollable list with a banner header, and opens a master's home
 * page on tap. initView configures the indexable layout and its MasterAdapter, then getMaster
 * posts one request for page 0 with a page size of 9999 through OkHttpUtils. The response is
 * parsed with Gson into MasterBean, its elements are handed to the adapter, and a
 * BannerHeaderAdapter with one placeholder entry is added as the header. A network failure only
 * shows a toast, so the list stays empty.
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.mango.FragmentMasterListBinding;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Api.Server;
import com.alroza.mango.Shell.HomePage.Model.MasterBean;
import com.alroza.mango.Shell.HomePage.VC.Adadpter.MasterAdapter;
import com.alroza.mango.Utils.ButtonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

import okhttp3.Call;

public class MasterListFragment extends BaseFragment {


    FragmentMasterListBinding binding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_master_list, container, false);
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The field is assigned before getMaster runs because the response callback fills this
        // adapter.
        masterAdapter = new MasterAdapter(getActivity());
        binding.indexableLayout.setAdapter(masterAdapter);
        binding.indexableLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color.main_color));
        binding.indexableLayout.showAllLetter(false);
        binding.indexableLayout.setCompareMode(0);
        getMaster();
        masterAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<MasterBean.MasterListBean.ElementsBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, MasterBean.MasterListBean.ElementsBean entity) {
                // Taps that ButtonUtils reports as a fast double click are ignored, so one tap
                // opens at most one activity.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(getActivity(), MasterHomePageActivity.class);
                    // Both ids are turned into strings by concatenation with "", so the activity
                    // receives them as String extras.
                    intent.putExtra("id", "" + entity.getId());
                    intent.putExtra("resourceId", "" + entity.getUserId());
                    getActivity().startActivity(intent);
                }

            }
        });

        return binding.getRoot();
    }


    MasterAdapter masterAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;

    private static final String TAG = "MasterListFragment";

    private void getMaster() {

        OkHttpUtils
                .post()
                .url(Server.masterList)
                .addParams("pageNo", "0")
                .addParams("pageSize", "9999")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getContext(), "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw response body is written to the log under TAG before parsing.
                        Log.e(TAG, response);
                        MasterBean masterBean = new Gson().fromJson(response, MasterBean.class);
                        masterAdapter.setDatas(masterBean.getMasterList().getElements());
                        List<String> list = new ArrayList<>();
                        // A single empty string gives the header exactly one item, so one banner
                        // row is drawn. The index and title passed to it are null.
                        list.add("");
                        mBannerHeaderAdapter = new BannerHeaderAdapter(null, null, list);
                        binding.indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
                    }
                });


    }


    /**
     * 自定义一个头部的Adapter
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * The view type this header reports for its banner row.
         */
        private static final int TYPE = 1;

        public BannerHeaderAdapter(String index, String indexTitle, List list) {
            super(index, indexTitle, list);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // The banner is inflated against its parent without being attached, which RecyclerView
            // requires for item views.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.banner_layout, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {


        }

        /**
         * A bare holder: onBindContentViewHolder binds nothing, so no child views are looked up.
         */
        private class VH extends RecyclerView.ViewHolder {

            public VH(View itemView) {
                super(itemView);
            }
        }
    }
}

/*
 * Shows a paged list of certification items for one master, fetched by a form POST to the master's
 * certList endpoint with 20 rows per page and pageNo as the page index. initView wires
 * pull-to-refresh (which resets pageNo to 0) and load-more to getCert, then sends the first
 * request. The response callback clears the shared courseDataList on page 0, appends each page,
 * and either builds the row adapter once or notifies it. A failed response or an empty first page
 * swaps in the empty-state adapter. Tapping a row posts a second request for project detail and
 * opens one of two detail screens depending on purchase and publicity state, while the
 * BaseCallback methods handle results of the Server call in getData.
 */
package com.alroza.mango.Modules.Teacher.VC;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.mango.FragmentMasterNewsListBinding;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.Utils;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Teacher.Api.Server;
import com.alroza.mango.Modules.Teacher.Model.TeacherIdentificationBean;
import com.alroza.mango.Modules.Teacher.VC.Adadpter.MasterEmptyViewAdapter;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MasterNewsListFragment extends BaseFragment implements BaseCallback<TeacherIdentificationBean> {

    private static final String TAG = "MasterNewsListFragment";
    /**
     * Shared by both response paths and the row adapter: page 0 clears it, every non-empty page
     * appends to it, and the adapter reads it by position, so an index here is the row's position
     * in the RecyclerView.
     */
    private List<TeacherIdentificationBean.CertListBeanX.ElementsBean> courseDataList = new ArrayList<>();
    /**
     * Created on the first non-empty page in getCert and reused afterwards; it stays null until
     * then.
     */
    RecyclerView.Adapter<MyViewHolder> adapter;
    /**
     * Zero-based index of the next page to request. Pull-to-refresh resets it to 0, and a
     * non-empty page only advances it while it is below the last page (totalPage - 1).
     */
    int pageNo=0;
    FragmentMasterNewsListBinding binding;
    /**
     * Shown in place of the row adapter when the first page is empty or the server reports
     * failure.
     */
    MasterEmptyViewAdapter masterEmptyViewAdapter;
    /**
     * Holds the project-detail response of the latest row tap; each tap overwrites it.
     */
    ProjectDetailBean projectDetailBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        // Inflated without attaching to container, because the returned root view is attached by
        // the fragment itself.
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_master_newslist,container,false);
        // The master id from the arguments; both listeners capture it, so every refresh and
        // load-more asks for the same master. The arguments must carry an id entry, since
        // getArguments() is dereferenced directly.
        final String id=getArguments().getString("id");
        masterEmptyViewAdapter=new MasterEmptyViewAdapter();
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting before the request makes the response treat the result as page 0,
                // which clears the old rows.
                pageNo=0;
                getCert(id);
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more leaves pageNo as the previous response advanced it, so this asks for
                // the next page.
                getCert(id);
            }
        });
        // A one-column grid, which lays the rows out like a vertical list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // First load, with pageNo still at 0.
        getCert(id);
        return binding.getRoot();
    }

    /**
     * Fetches the same data through the Server API, reporting back through onSuccess, onError and
     * onFinished of this class.
     */
    private void getData(String id){
        Server.getInstance(getContext()).getMasterIdentificationList(id,pageNo,this);
    }

    //获取认证列表
    private void getCert(String id){
        // Posts pageNo and a fixed page size of 20 to NetConfig.HTTPINTENT plus
        // /master/{id}/certList; inside the callback the int parameter named id shadows the master
        // id.
        OkHttpUtils.post().url(NetConfig.HTTPINTENT+"/master/"+id+"/certList").addParams("pageNo",""+pageNo).addParams("pageSize","20").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the indicators stop; pageNo and the rows stay as they
                // were, so the next pull or load-more asks for the same page again.
                binding.refreshView.finishRefresh();
                binding.refreshView.finishLoadmore();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, response );
                TeacherIdentificationBean result=new Gson().fromJson(response, TeacherIdentificationBean.class);
                // Both indicators are stopped whichever gesture started the request.
                binding.refreshView.finishRefresh();
                binding.refreshView.finishLoadmore();
                    if (result.isSuccess()) {
                        // Page 0 replaces the list, whether it came from the first load or from a
                        // pull-to-refresh.
                        if (pageNo == 0) {
                            courseDataList.clear();
                        }
                        // An empty first page swaps in the empty-state adapter and turns off both
                        // refresh and load-more for this view. An empty later page keeps the rows.
                        if (pageNo == 0 && result.getCertList().getElements().isEmpty()) {
                            binding.refreshView.setEnableLoadmore(false);
                            binding.refreshView.setEnableRefresh(false);
                            binding.recyclerView.setAdapter(masterEmptyViewAdapter);
                        } else {
                            // With totalPage 3, successive non-empty pages move pageNo 0→1→2.
                            // Once pageNo reaches 2 it stops advancing and load-more is finished.
                            if (pageNo < result.getCertList().getTotalPage() - 1) {
                                pageNo++;
                                binding.refreshView.setLoadmoreFinished(false);
                            } else {
                                binding.refreshView.setLoadmoreFinished(true);
                            }
                            // Appended after the paging bookkeeping; the adapter shows the new
                            // rows once it is created or notified below.
                            courseDataList.addAll(result.getCertList().getElements());
                            // The adapter is built only once; later pages reuse it and just notify
                            // a full data change.
                            if (adapter == null) {
                                adapter = new RecyclerView.Adapter<MyViewHolder>() {
                                    @Override
                                    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_wei_identification, parent, false);
                                        return new MyViewHolder(view);
                                    }

                                    @Override
                                    public void onBindViewHolder(MyViewHolder holder, final int position) {
                                        // Every field is read from courseDataList at the bound
                                        // position, so the list must not change without a
                                        // following notify.
                                        holder.name.setText(courseDataList.get(position).getName());
                                        holder.org.setText(courseDataList.get(position).getSummary());
                                        // A price equal to this literal is shown alone; any other
                                        // price gets the per-person suffix after the colored span.
                                        if ("免费".equals(courseDataList.get(position).getPrice())){
                                            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + courseDataList.get(position).getPrice() + "</font>"));
                                        }else {
                                            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + courseDataList.get(position).getPrice() + "</font>/人"));
                                        }
                                        // Status 3 shows the certificate badge and any other
                                        // status hides it, which also resets rows that are
                                        // recycled.
                                        if (courseDataList.get(position).getStatus()==3){
                                            holder.certificate.setVisibility(View.VISIBLE);
                                        }else {
                                            holder.certificate.setVisibility(View.GONE);
                                        }
                                        // Loads the cover as a bitmap, showing the placeholder
                                        // until it arrives.
                                        Glide.with(getActivity()).load(courseDataList.get(position).getCoverImageUrl()).asBitmap().placeholder(R.mipmap.fenlei_base_placeholder).into(holder.pic);
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Config.TOKEN is null when there is no login; an
                                                // empty string is sent instead so the request still
                                                // carries access_token.
                                                String token = Config.TOKEN;
                                                if (token == null) {
                                                    token = "";
                                                }
                                                Utils utils = new Utils();
                                                // The network check gates the request; without a
                                                // connection only a toast is shown.
                                                boolean wifi = utils.checkNetWork(getActivity());
                                                if (!wifi) {
                                                    Toast.makeText(getActivity(), "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    final String finalToken = token;
                                                    // Requests project detail for the tapped row with
                                                    // paramPage 2; position is captured as final, and
                                                    // the list is indexed again by it when the response
                                                    // arrives.
                                                    OkHttpUtils.post().url(NetConfig.PROJECTDETAIL).addParams("id", "" + courseDataList.get(position).getId() + "").addParams("access_token", finalToken).addParams("paramPage", "2").build().execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            // A screen already left opens nothing.
                                                            if (getActivity() == null) {
                                                                return;
                                                            }
                                                            // Stored in the field, replacing the detail from any
                                                            // earlier tap.
                                                            projectDetailBean = new Gson().fromJson(response, ProjectDetailBean.class);
                                                            // Bought items and items with publicity status 0
                                                            // both open IdentificationDetailActivity; any other
                                                            // publicity status opens
                                                            // ItemIdentificationProduceActivity. Each passes the
                                                            // row id as a string extra.
                                                            if (projectDetailBean.isHasBought()) {
                                                                //认证已购买 跳转到认证产品详情
                                                                Intent in3 = new Intent(getActivity(), IdentificationDetailActivity.class);
                                                                in3.putExtra("id", "" + courseDataList.get(position).getId());
                                                                getActivity().startActivity(in3);
                                                            } else {
                                                                if (projectDetailBean.getCertProject().getPublicityStatus() == 0) {
                                                                    //认证未发证 跳转到认证产品详情
                                                                    Intent in3 = new Intent(getActivity(), IdentificationDetailActivity.class);
                                                                    in3.putExtra("id", "" + courseDataList.get(position).getId());
                                                                    getActivity().startActivity(in3);
                                                                } else {
                                                                    //已发证
                                                                    Intent in2 = new Intent(getActivity(), ItemIdentificationProduceActivity.class);
                                                                    in2.putExtra("id", "" + courseDataList.get(position).getId());
                                                                    getActivity().startActivity(in2);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public int getItemCount() {
                                        Log.e(TAG, courseDataList.size() + "size");
                                        // This count decides how many rows the RecyclerView binds.
                                        return courseDataList.size();
                                    }
                                };
                                // Attached only when first created; later pages only notify it.
                                binding.recyclerView.setAdapter(adapter);
                            }else{
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }else {
                        // A failed result disables both gestures, so neither pull nor load-more
                        // can retry from this view.
                        binding.refreshView.setEnableLoadmore(false);
                        binding.refreshView.setEnableRefresh(false);
                        binding.recyclerView.setAdapter(masterEmptyViewAdapter);
                    }
            }
        });
    }

    @Override
    public void onSuccess(TeacherIdentificationBean result) {

        if (result.isSuccess()) {
            if (pageNo == 0){
                courseDataList.clear();
            }
            if (result.getCertList().getElements().isEmpty()){
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.recyclerView.setAdapter(masterEmptyViewAdapter);
        }else {
            if (pageNo < result.getCertList().getTotalPage()) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(true);
            } else {
                binding.refreshView.setLoadmoreFinished(false);
            }
                courseDataList.addAll(result.getCertList().getElements());
                adapter.notifyDataSetChanged();
            }}
            else{
            binding.refreshView.setEnableLoadmore(false);
            binding.refreshView.setEnableRefresh(false);
            binding.recyclerView.setAdapter(masterEmptyViewAdapter);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops both indicators when the Server request ends.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }

    /**
     * Holds the five row views, looked up once for each inflated item_wei_identification layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView pic;
        TextView name;
        TextView org,price,certificate;

        public MyViewHolder(View itemView) {
            super(itemView);
            pic = (RoundedImageView) itemView.findViewById(R.id.wei_identification_pic);
            name = (TextView) itemView.findViewById(R.id.wei_identification_name);
            org = (TextView) itemView.findViewById(R.id.wei_identification_org);
            price = (TextView) itemView.findViewById(R.id.wei_identification_price);
            certificate=(TextView)itemView.findViewById(R.id.all_identification_certificate);
        }
    }

}

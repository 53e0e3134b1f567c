/*
 * Binds certificate search results to search_cert rows and, on tap, asks the server for project
 * detail to decide which screen to open. Both constructors fill dataList from the bean's
 * certificate elements. addItems appends later pages, and onBindViewHolder reads dataList by
 * position for the name, summary, price, badge and cover image. The click handler posts the item
 * id and Config.TOKEN to NetConfig.PROJECTDETAIL and parses the reply as ProjectDetailBean. From
 * its hasBought flag and the item's publicityStatus, it then starts either
 * IdentificationDetailActivity or ItemIdentificationProduceActivity.
 */
package com.alroza.mango.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Base.Utils;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Explore.Model.MoreCertbean;
import com.alroza.mango.Modules.Explore.Model.SearchResultBean;
import com.alroza.mango.R;
import com.alroza.mango.SearchCertBinding;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.alroza.mango.Utils.ButtonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchCertAdapter extends RecyclerView.Adapter<MViewHolder> {
    private static final String TAG = "SearchCertAdapter";
    /**
     * Backing list shared by binding, counting and the click callbacks; after construction it only
     * grows, through addItems, so a position already bound keeps pointing at the same item.
     */
    private List<SearchResultBean.CertListBean.ElementsBean> dataList = new ArrayList<SearchResultBean.CertListBean.ElementsBean>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set only by the SearchResultBean constructor; it stays null when the adapter is built from a
     * MoreCertbean.
     */
    SearchResultBean bean;

    /**
     * Builds the adapter for a further page of certificates; clear runs on the freshly created
     * empty list, so the three logs read 0, 0 and then the element count. A null certificate list
     * or element list throws NullPointerException.
     */
    public SearchCertAdapter(Context context, MoreCertbean bean) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        Log.e(TAG, dataList.size() + "Size");
        dataList.clear();
        Log.e(TAG, dataList.size() + "Size1");
        dataList.addAll(bean.getCertList().getElements());
        Log.e(TAG, dataList.size() + "Size2");
    }


    /**
     * Keeps the first search result and copies its certificate elements into dataList, so adding
     * to or removing from the bean's list later is not seen by this adapter.
     */
    public SearchCertAdapter(Context context, SearchResultBean bean) {
        inflater = LayoutInflater.from(context);
        this.bean = bean;
        this.context = context;
        dataList.clear();
        dataList.addAll(bean.getCertList().getElements());
    }

    /**
     * Appends a following page after the current items and redraws every row; an empty list leaves
     * the count unchanged but still triggers the full redraw.
     */
    public void addItems(List<SearchResultBean.CertListBean.ElementsBean> list) {
        Log.e(TAG, dataList.size() + "addItems");
        dataList.addAll(list);
        Log.e(TAG, dataList.size() + "addItems2");
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent and attachToRoot false, so the row is not attached here; the
        // binding is kept in MViewHolder so onBindViewHolder can reuse it.
        SearchCertBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_cert, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever stores a SearchCertBinding in the
        // holder.
        SearchCertBinding binding = (SearchCertBinding) holder.binding;
        binding.weiIdentificationName.setText(dataList.get(position).getName());
        binding.weiIdentificationOrg.setText(dataList.get(position).getSummary());
        // A price text exactly equal to "免费" is shown alone in #FF9900; any other value, e.g.
        // "99", gets "/人" appended outside the font tag, so 99 is colored and the suffix keeps the
        // default color.
        if ("免费".equals(dataList.get(position).getPrice())) {
            binding.weiIdentificationPrice.setText(Html.fromHtml("<font color='#FF9900'>" + dataList.get(position).getPrice() + "</font>"));
        } else {
            binding.weiIdentificationPrice.setText(Html.fromHtml("<font color='#FF9900'>" + dataList.get(position).getPrice() + "</font>" + "/人"));
        }
        //认证证书：
        if (dataList.get(position).getStatus() == 3) {
            // The certificate view is shown only for status 3 and set to GONE for every other
            // status; both branches set it so a recycled row never keeps the previous item's
            // visibility.
            binding.allIdentificationCertificate.setVisibility(View.VISIBLE);
        } else {
            binding.allIdentificationCertificate.setVisibility(View.GONE);
        }
        // Glide loads the cover URL as a bitmap into the row image and shows the category
        // placeholder until the image arrives.
        Glide.with(context)
                .load(dataList.get(position).getCoverImageUrl())
                .asBitmap()
                .placeholder(R.mipmap.fenlei_base_placeholder)
                .into(binding.weiIdentificationPic);
        // A new listener is set on each bind and captures the bound position, which the request
        // and the later intents use to read the item id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Repeated fast taps are dropped before any network work; when offline only a
                // toast is shown and nothing is posted.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!new Utils().checkNetWork(context)) {
                        Toast.makeText(context, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                    } else {
                        // A null token is sent as an empty access_token rather than leaving the
                        // parameter out.
                        String token = Config.TOKEN == null ? "" : Config.TOKEN;
                        // Posts the item id as a decimal string, the token, and paramPage fixed to
                        // "2".
                        OkHttpUtils.post()
                                .url(NetConfig.PROJECTDETAIL)
                                .addParams("id", dataList.get(position).getId() + "")
                                .addParams("access_token", token)
                                .addParams("paramPage", "2")
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A failed request shows the same connectivity toast as
                                        // the offline check and opens no screen.
                                        Toast.makeText(context, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // Gson parses the whole reply into ProjectDetailBean;
                                        // malformed JSON makes fromJson throw JsonSyntaxException
                                        // before any screen is chosen.
                                        ProjectDetailBean projectDetailBean = new Gson().fromJson(response, ProjectDetailBean.class);
                                        // hasBought true opens IdentificationDetailActivity;
                                        // otherwise publicityStatus 0 opens it too, and any other
                                        // value opens ItemIdentificationProduceActivity. Every
                                        // path passes the item id as the string extra "id".
                                        if (projectDetailBean.isHasBought()) {
                                            Intent intent = new Intent(context, IdentificationDetailActivity.class);
                                            intent.putExtra("id", dataList.get(position).getId() + "");
                                            context.startActivity(intent);
                                        } else {
                                            if (dataList.get(position).getPublicityStatus() == 0) {
                                                Intent intent = new Intent(context, IdentificationDetailActivity.class);
                                                intent.putExtra("id", dataList.get(position).getId() + "");
                                                context.startActivity(intent);

                                            } else {
                                                Intent intent = new Intent(context, ItemIdentificationProduceActivity.class);
                                                intent.putExtra("id", dataList.get(position).getId() + "");
                                                context.startActivity(intent);
                                            }

                                        }
                                    }
                                });


                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this many times during layout, so this log fires repeatedly for one
        // list.
        Log.e(TAG, "size:" + dataList.size());
        return dataList.size();
    }
}

/*
 * Lists projects in a RecyclerView with name, summary, orange price text, cover image and a
 * certificate label shown only for status 3. A tap posts the project id, the access token or an
 * empty string, and paramPage "2" to NetConfig.PROJECTDETAIL. It parses the JSON reply into a
 * ProjectDetailBean and opens a screen from what it finds. Each branch first stores "MainPosition"
 * as "1" through SPUtils. A bought project, or one with publicity status 0, opens
 * IdentificationDetailActivity; any other status opens ItemIdentificationProduceActivity, each
 * with the id as the string extra "id".
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Profile.Model.HotStationBean;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.ItemIdentificationProduceActivity;
import com.alroza.mango.Utils.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class HotStationAdapter extends RecyclerView.Adapter<HotStationAdapter.MyViewHolder> {

    private Context context;
    private List<HotStationBean.ProjectListBean> list;

    public HotStationAdapter(Context context, List<HotStationBean.ProjectListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params, and the RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wei_identification, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //名称
        holder.name.setText(list.get(position).getName());
        //机构
        holder.org.setText(list.get(position).getSummary());
        //价格
        if ("免费".equals(list.get(position).getPrice())) {
            // The price is wrapped in an HTML font tag that Html.fromHtml turns into orange text.
            // Only the price equal to the literal above skips the per-person suffix, so "99" shows
            // as "99/人".
            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + list.get(position).getPrice() + "</font>"));
        } else {
            holder.price.setText(Html.fromHtml("<font color='#FF9900'>" + list.get(position).getPrice() + "</font>/人"));
        }
        //图片
        Glide.with(context).load(list.get(position).getCoverImageUrl()).asBitmap().into(holder.pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null Config.TOKEN becomes an empty string, so the access_token parameter is
                // always sent.
                String userToken = Config.TOKEN == null ? "" : Config.TOKEN;
                OkHttpUtils.post()
                        .url(NetConfig.PROJECTDETAIL)
                        .addParams("id", "" + list.get(position).getId())
                        .addParams("access_token", userToken)
                        .addParams("paramPage", "2")
                        .build().execute(new StringCallback() {
                    // Empty, so a failed request opens no screen and gives no feedback.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is read at the moment it arrives, and position is the one
                        // captured when this row was bound.
                        ProjectDetailBean projectDetailBean = new Gson().fromJson(response, ProjectDetailBean.class);
                        // Buying comes first: a bought project opens the detail screen whatever
                        // its publicity status.
                        if (projectDetailBean.isHasBought()) {
                            //购买了
                            SPUtils.put("MainPosition", "1");
                            //跳转至详情页
                            Intent intent = new Intent(context, IdentificationDetailActivity.class);
                            intent.putExtra("id", "" + list.get(position).getId());
                            context.startActivity(intent);
                        } else {
                            //没买
                            //判断公开状态
                            if (projectDetailBean.getCertProject().getPublicityStatus() == 0) {
                                //跳转详情页
                                SPUtils.put("MainPosition", "1");
                                // Not bought but publicity status 0 also leads to the detail
                                // screen.
                                Intent intent = new Intent(context, IdentificationDetailActivity.class);
                                intent.putExtra("id", "" + list.get(position).getId());
                                context.startActivity(intent);

                            } else {
                                //跳转生产页面
                                SPUtils.put("MainPosition", "1");
                                // Not bought with any other publicity status leads to the
                                // production screen.
                                Intent intent = new Intent(context, ItemIdentificationProduceActivity.class);
                                intent.putExtra("id", "" + list.get(position).getId());
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            }
        });
        // Only status 3 shows the certificate label. The else branch hides it again on recycled
        // rows.
        if (list.get(position).getStatus() == 3) {
            holder.certificate.setVisibility(View.VISIBLE);
        } else {
            holder.certificate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the five child views found once by id; the certificate label uses the id
     * all_identification_certificate from this row's layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView pic;
        TextView name, org, price, certificate;

        public MyViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.wei_identification_pic);
            name = itemView.findViewById(R.id.wei_identification_name);
            org = itemView.findViewById(R.id.wei_identification_org);
            price = itemView.findViewById(R.id.wei_identification_price);
            certificate = itemView.findViewById(R.id.all_identification_certificate);
        }
    }
}

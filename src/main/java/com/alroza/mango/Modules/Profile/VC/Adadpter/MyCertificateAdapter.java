/*
 * Lists the user's certificates, each showing an image and a name, and opens
 * CertificateDetailActivity for the tapped one. Binding reads the caller's list by position. A new
 * click listener is set on every bind, so a recycled cell always opens the certificate it
 * currently shows. Fast double taps are filtered by ButtonUtils.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Modules.Course.Model.MyCertBean;
import com.alroza.mango.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.Utils.ButtonUtils;

import java.util.List;

/**
 * The user's certificates, one cell each (IdentificationAdapter lays them out two a row); a tap
 * opens the certificate of its project, as AllIdentificationAdapter does.
 */
public class MyCertificateAdapter extends RecyclerView.Adapter<MyCertificateAdapter.MyViewHolder> {
    private Context context;
    /**
     * Stored by reference; the adapter neither copies nor changes it.
     */
    private List<MyCertBean.CertListBean> certListBeans;

    public MyCertificateAdapter(Context context, List<MyCertBean.CertListBean> certListBeans) {
        this.context = context;
        this.certListBeans = certListBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_certificate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Declared final so the click listener captures this bound item. A tap then uses the
        // certificate shown, not whatever is at that position later.
        final MyCertBean.CertListBean bean = certListBeans.get(position);
        DataBingUtils.imageUrl(holder.certificateImg, bean.getImageUrl());
        holder.certificateName.setText(bean.getName());
        // Replaced on every bind because holders are reused; a listener from an earlier position
        // would open the wrong certificate.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is ignored while ButtonUtils.isFastDoubleClick() returns true, so a quick
                // second tap does not start a second detail screen.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(context, CertificateDetailActivity.class);
                    // The project id is passed as a string under "id". For example, projectId 12
                    // becomes "12".
                    intent.putExtra("id", "" + bean.getProjectId());
                    // Started from the adapter's context. If that is not an Activity context,
                    // Android needs FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return certListBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView certificateImg;
        TextView certificateName;

        MyViewHolder(View itemView) {
            super(itemView);
            certificateImg = itemView.findViewById(R.id.certificate_img);
            certificateName = itemView.findViewById(R.id.certificate_name);
        }
    }
}

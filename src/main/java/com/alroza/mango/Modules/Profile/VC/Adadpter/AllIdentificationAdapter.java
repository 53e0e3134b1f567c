/*
 * Shows each project of a list as a RecyclerView row with a cover image, a status tag, the name, a
 * formatted join time, an exam button and a certificate button. Each tap first passes a
 * ButtonUtils.isFastDoubleClick check, then opens one of four activities with the project id as
 * the string extra "id". hasUserInfo is fixed for the whole adapter. It sets the certificate
 * button's label on every row and decides where a certificate tap leads. A row's exam and
 * certificate buttons only do something when the row's own flags equal 1.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alroza.mango.Framework.Base.TimeUtils;
import com.alroza.mango.Modules.Course.Model.MyCertBean;
import com.alroza.mango.Modules.Course.VC.Activity.IdentificationDetailActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.FillRealInformActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.IdentificationExamActivity;
import com.alroza.mango.Utils.ButtonUtils;

import java.util.List;

public class AllIdentificationAdapter extends RecyclerView.Adapter<AllIdentificationAdapter.MyViewHolder>{
    /**
     * Must not be null: it is unboxed in the if tests of onBindViewHolder and of the certificate
     * click handler, and a null would throw NullPointerException.
     */
    Boolean hasUserInfo;
    private Context context;
    private List<MyCertBean.ProjectListBean> projectListBeans;

    public AllIdentificationAdapter(Context context, List<MyCertBean.ProjectListBean> projectListBeans, Boolean hasUserInfo) {
        this.context = context;
        this.projectListBeans = projectListBeans;
        this.hasUserInfo = hasUserInfo;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new row view is built only when the RecyclerView has no spare holder to reuse, so each
        // view lookup happens once per inflated row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_all_identification, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //图片
        Glide.with(context).load(projectListBeans.get(position).getProjectCoverImageUrl()).into(holder.pic);

        // Only status 0 shows the "doing" tag, and every other status value shows the "done" tag.
        if (projectListBeans.get(position).getStatus() == 0) {
            holder.tag.setImageResource(R.mipmap.tag_doing);
        } else {
            holder.tag.setImageResource(R.mipmap.tag_done);
        }
        //名称
        holder.name.setText(projectListBeans.get(position).getProjectName());
        //加入时间
        holder.time.setText("加入时间:" + TimeUtils.getFormatTime2(projectListBeans.get(position).getJoinTime()));
        // existExam 1 draws the blue stroked, clickable style and 0 draws the grey one; only these
        // two values change the button here.
        if (projectListBeans.get(position).getExistExam() == 1) {
            //可参加考试
            holder.exam.setBackground(context.getResources().getDrawable(R.drawable.drawable_button_stroke_blue));
            holder.exam.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.exam.setClickable(true);
        } else if (projectListBeans.get(position).getExistExam() == 0) {
            //灰色按钮
            holder.exam.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_6e));
            holder.exam.setTextColor(Color.parseColor("#d1d1d1"));
            holder.exam.setClickable(false);
        }
        // The listener checks existExam again at click time, so only rows whose value is 1 open
        // the exam screen; other rows swallow the tap.
        holder.exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (projectListBeans.get(position).getExistExam() == 1) {
                        Intent intent = new Intent(context, IdentificationExamActivity.class);
                        // The numeric project id is turned into a String by concatenating it with
                        // an empty string, and each activity here reads it under the key "id".
                        intent.putExtra("id", "" + projectListBeans.get(position).getProjectId());
                        context.startActivity(intent);
                    }
                }
            }
        });
        // The label depends on the adapter-wide flag and not on the row, so every row shows the
        // same certificate text.
        if (hasUserInfo) {
            holder.certificate.setText("查看证书");
        } else {
            holder.certificate.setText("申请证书");
        }
        // A certStatus of 1 gives the active blue style and any other value gives the grey style;
        // the click handler below uses the same test.
        if (projectListBeans.get(position).getCertStatus() == 1) {
            holder.certificate.setBackground(context.getResources().getDrawable(R.drawable.drawable_button_stroke_blue));
            holder.certificate.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.certificate.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_6e));
            holder.certificate.setTextColor(Color.parseColor("#d1d1d1"));
        }
        holder.certificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // With certStatus 1 and user info present, the tap opens the certificate
                    // detail; without user info it opens the form for real information. Both get
                    // the same id.
                    if (projectListBeans.get(position).getCertStatus() == 1) {
                        if (hasUserInfo) {
                            Intent intent = new Intent(context, CertificateDetailActivity.class);
                            intent.putExtra("id", "" + projectListBeans.get(position).getProjectId());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, FillRealInformActivity.class);
                            intent.putExtra("id", "" + projectListBeans.get(position).getProjectId());
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
        // A tap on the row outside the two buttons opens the project detail screen, whatever the
        // row's exam or certificate state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(context, IdentificationDetailActivity.class);
                    intent.putExtra("id", "" + projectListBeans.get(position).getProjectId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return projectListBeans.size();
    }

    /**
     * Holds the six child views found once by id, so binding a recycled row does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView pic, tag;
        TextView name, time, exam, certificate;

        public MyViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.all_identification_pic);
            tag = itemView.findViewById(R.id.all_identification_tag);
            name = itemView.findViewById(R.id.all_identification_name);
            time = itemView.findViewById(R.id.all_identification_time);
            exam = itemView.findViewById(R.id.all_identification_exam);
            certificate = itemView.findViewById(R.id.all_identification_certificate);
        }
    }
}

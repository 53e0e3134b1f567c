/*
 * Fills ListView rows with certificates, reusing each row's ViewHolder through the view's tag. A
 * status of 1 shows an active "view certificate" button whose tap opens CertificateDetailActivity
 * with the name, project, publish date and code as extras. Any other status shows a smaller grey
 * "not issued" label that does nothing on tap. The cover image is loaded into the row with
 * Picasso.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alroza.mango.Modules.Profile.Model.CertificateBean;
import com.alroza.mango.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.mango.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Certificate list for a ListView. getItem always returns null and every id is 0, so rows are read
 * straight from certificateList.
 */
public class CertificateAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-private and read by getCount and getView, so rows follow whatever this list holds
     * when the ListView asks.
     */
    ArrayList<CertificateBean> certificateList;

    public CertificateAdapter(ArrayList<CertificateBean> certificateList, Context context) {
        this.certificateList = certificateList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return certificateList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and bound only once. Its holder is stored in the tag so that a
        // recycled convertView can hand it back without further lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_certificate, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the text, background, size and colour, so a recycled row never keeps
        // the style of the certificate it showed before. setTextSize counts in sp, so the sizes
        // are 14sp and 12sp.
        if (certificateList.get(i).getStatus() == 1) {
            viewHolder.certificateCheck.setText("查看证书");
            viewHolder.certificateCheck.setBackground(context.getResources().getDrawable(R.drawable.drawable_button_stroke_blue));
            viewHolder.certificateCheck.setTextSize(14);
            viewHolder.certificateCheck.setTextColor(context.getResources().getColor(R.color.main_color));

        } else {
            viewHolder.certificateCheck.setText("证书未发放");
            viewHolder.certificateCheck.setBackground(context.getResources().getDrawable(R.drawable.drawble_cert_bg));
            viewHolder.certificateCheck.setTextSize(12);
            viewHolder.certificateCheck.setTextColor(context.getResources().getColor(R.color.cert_grey));
        }

        viewHolder.certificateName.setText(certificateList.get(i).getActivityName());
        Picasso.with(context).load(certificateList.get(i).getCoverImage()).into(viewHolder.certificateImg);

        // Each bind replaces the button's listener. The tap reads status again at click time, so
        // only issued certificates start the detail screen.
        viewHolder.certificateCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (certificateList.get(i).getStatus() == 1) {
                    Intent intent = new Intent(context, CertificateDetailActivity.class);
                    intent.putExtra("realName", certificateList.get(i).getRealName());
                    intent.putExtra("project", certificateList.get(i).getActivityName());
                    // The publish date goes into the intent as a String made by concatenating it
                    // with an empty string.
                    intent.putExtra("date", "" + certificateList.get(i).getPubDate());
                    intent.putExtra("code", certificateList.get(i).getCertCode());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife.bind fills the three annotated
     * fields through CertificateAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.certificate_img)
        ImageView certificateImg;
        @BindView(R.id.certificate_name)
        TextView certificateName;
        @BindView(R.id.certificate_check)
        TextView certificateCheck;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

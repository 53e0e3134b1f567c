/*
 * Shows the attachments of a practice detail as a list of named rows, and tapping a row opens that
 * entry's download address in the in-app PDF viewer. getCount reports zero for a null list, so the
 * adapter can be built before any data arrives. getView and the click handler both read names and
 * addresses straight from that same list by position.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.mango.Common.PdfView.PdfViewActivity;
import com.alroza.mango.Modules.Course.Model.PracticeDetailBean;
import com.alroza.mango.R;

import java.util.List;

public class AnnexAdapter2 extends BaseAdapter {

    private static final String TAG = "AnnexAdapter";

    /**
     * Held by reference, so changes to the caller's list show once the view is redrawn. It may be
     * null, which getCount treats as empty.
     */
    private List<PracticeDetailBean.AdjunctListBean> list;

    private Context context;

    public AnnexAdapter2(List<PracticeDetailBean.AdjunctListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call with no parent, so convertView is not reused and
        // every row gets its own click listener.
        View row = LayoutInflater.from(context).inflate(R.layout.item_annex_list, null);

        TextView name = row.findViewById(R.id.fujian_name);
        name.setText(list.get(position).getName());

        RelativeLayout fujian = row.findViewById(R.id.fujian_lin);
        fujian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The list is read again at click time by position, so the tap uses whatever entry
                // sits at that index then.
                Intent intent = new Intent(context, PdfViewActivity.class);
                // The viewer gets the entry name under title, false under isPost and the download
                // address under url, keyed by these exact strings.
                intent.putExtra("title", list.get(position).getName());
                intent.putExtra("isPost", false);

                intent.putExtra("url", list.get(position).getDownUrl());

                context.startActivity(intent);


            }
        });

        return row;
    }




}

/*
 * Lists a certification project's positions, one row each showing the name; the holder looks up
 * the row's text view once, so binding only sets text.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.R;

import java.util.List;

/**
 * The positions a certification project prepares for, one name each; a null list shows none.
 */
public class ProjectStationAdapter extends RecyclerView.Adapter<ProjectStationAdapter.MyViewHolder> {
    private Context context;
    private List<ProjectDetailBean.PositionListBean> list;

    public ProjectStationAdapter(Context context, List<ProjectDetailBean.PositionListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_project_station, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and never reads the
        // list.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.station_name);
        }
    }
}

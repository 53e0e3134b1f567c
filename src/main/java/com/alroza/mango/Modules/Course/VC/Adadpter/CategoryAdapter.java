/*
 * Lists open courses in data-bound rows that show a teacher photo, a star rating, an optional
 * alert strip and an optional price area. Callers fill it through addItems and clear, and both
 * refresh the list at once. Each bind picks the row's tap action from its entry: an entry with an
 * alert shakes its alert text, and any other entry passes its position to the listener set with
 * setOnItemListen.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.alroza.mango.AdapterItemCategoryBinding;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.ImageConfig;
import com.alroza.mango.Modules.Course.Model.OpenCourseBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CategoryAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Starts empty and is changed only by addItems and clear, so getCount needs no null check.
     */
    private List<OpenCourseBean.CourseListEntity> dataList;

    /**
     * Receives taps on rows whose entry has no alert; while it is null those taps do nothing.
     */
    private AdapterView.OnItemClickListener onItemListen;


    public CategoryAdapter(Context mContext) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.dataList = new ArrayList<>();

    }

    /**
     * Adds to the current entries instead of replacing them, so a fresh load needs clear first; a
     * null list throws from addAll.
     */
    public void addItems(List<OpenCourseBean.CourseListEntity> list) {
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OpenCourseBean.CourseListEntity entity = (OpenCourseBean.CourseListEntity) getItem(position);

        ViewDataBinding binding;

        // The binding is stored in the row's tag on first inflate and read back when the view is
        // recycled, so the layout is inflated only once per row view.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter02_category_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }

        AdapterItemCategoryBinding binding1 = (AdapterItemCategoryBinding) binding;

        binding1.setBean(entity);

        initStart(entity,binding1);

        x.image().bind(binding1.teacherPhotoView, entity.getTeacherImage(), ImageConfig.imageOptionCategory);
        // The click listener and the alert visibility are set in both branches, because a recycled
        // row may still carry the other state from its earlier entry.
        if (entity.isShowCourseAlert()) {
            binding1.waringLayout.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new WaringClickListen(entity, binding1.waringTextLayout));
        } else {
            binding1.waringLayout.setVisibility(View.GONE);
            convertView.setOnClickListener(new ItemClickListen(position));
        }

        // Both branches set visibility so that a recycled row does not keep the price area hidden
        // from an earlier entry.
        if (entity.isHidPrice()){
            binding1.priceLayout.setVisibility(View.GONE);
        }else{
            binding1.priceLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    private class WaringClickListen implements View.OnClickListener {

        OpenCourseBean.CourseListEntity bean;

        View view;

        public WaringClickListen(OpenCourseBean.CourseListEntity bean, View view) {
            this.bean = bean;
            this.view = view;
        }


        @Override
        public void onClick(View v) {
            // The flag is checked again at click time on the entry this listener holds.
            if (bean.isShowCourseAlert()) {
                Config.translateAnimation(view);
            }
        }
    }

    /**
     * Stars are total score divided by rating count, for example a total of 20 over 5 ratings
     * gives 4 stars; a zero total gives zero stars without dividing.
     */
    private void initStart(OpenCourseBean.CourseListEntity bean, AdapterItemCategoryBinding binding){
        if(bean.getTotalScore() == 0){
            binding.ratingbar.setRating(0);
        }else{
            float star = bean.getTotalScore() / bean.getIntRateCount();
            binding.ratingbar.setRating(star);
        }
    }

    private class ItemClickListen implements View.OnClickListener {

        private int position = -1;

        public ItemClickListen(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onItemListen != null) {
                // Called with a null parent, a null view and id 0, so the listener can rely only
                // on the position argument.
                onItemListen.onItemClick(null, null, position, 0);
            }
        }
    }

    public AdapterView.OnItemClickListener getOnItemListen() {
        return onItemListen;
    }

    public void setOnItemListen(AdapterView.OnItemClickListener onItemListen) {
        this.onItemListen = onItemListen;
    }


}

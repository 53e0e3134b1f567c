/*
 * Builds a flat list of rows from the home data once per call to build and shows it in a
 * RecyclerView with two view types: group titles and tappable rows. build walks the notices, the
 * recommended courses, the organisations, then every category, and adds a title row before a group
 * only when that group has entries. Each tappable row carries an Intent already filled with its
 * extras; onBindViewHolder attaches the target screen only when the row is tapped. The bean and
 * the organisations are fixed at construction, so setData can only replace the categories.
 */
package com.alroza.mango.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.google.gson.Gson;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Organization.Model.OrgListBean;
import com.alroza.mango.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.mango.Modules.Profile.VC.Activity.MyMessageDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.CategoryClassBean;
import com.alroza.mango.Shell.HomePage.Model.HomeV2Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home feed: the notices, the recommended courses, the recommended organisations, then each
 * category with its courses, each group under its title. A notice row opens the notice, a course
 * row the course, an organisation row the organisation.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; a row's type follows from whether it has a target
     * Intent.
     */
    private static final int TITLE = 0;
    private static final int ROW = 1;

    private final Context context;
    private final HomeV2Bean bean;
    private final List<OrgListBean.RecommandOrgListBean> orgs;
    /**
     * The feed in display order; build clears and refills it, and getItemCount and the binders
     * read it by position.
     */
    private final List<Row> rows = new ArrayList<>();

    public HomeAdapter(Context context, HomeV2Bean bean, ArrayList<CategoryClassBean> categories, List<OrgListBean.RecommandOrgListBean> orgs) {
        this.context = context;
        this.bean = bean;
        this.orgs = orgs;
        // Rows are ready before the adapter is attached, so the first layout already has items.
        build(categories);
    }

    /** Replaces the categories and shows the feed again. */
    public void setData(ArrayList<CategoryClassBean> categories) {
        build(categories);
        // Each call rebuilds all rows from scratch, so a full data-set change is needed rather
        // than item-level notifications.
        notifyDataSetChanged();
    }

    /**
     * For example, 2 notices, 3 recommended courses, no organisations and one category with 2
     * courses give 1+2, 1+3, 0 and 1+2 rows: 10 items in all.
     */
    private void build(List<CategoryClassBean> categories) {
        rows.clear();
        // A null notice list is treated as empty, so neither the title nor any notice row is
        // added.
        List<HomeV2Bean.NewsListBean> news = orEmpty(bean.getNewsList());
        if (!news.isEmpty()) {
            // Title rows pass null for the screen and the Intent; that null target is what marks
            // them as titles elsewhere.
            rows.add(new Row("平台公告", null, null, null, null));
        }
        for (HomeV2Bean.NewsListBean item : news) {
            Intent intent = new Intent();
            // The whole notice travels to the detail screen as one JSON string under "data".
            intent.putExtra("data", new Gson().toJson(item));
            // The notice content is HTML; converting it and trimming gives plain text for the
            // summary line.
            rows.add(new Row(item.getTitle(), Html.fromHtml(item.getContent()).toString().trim(), null, MyMessageDetailActivity.class, intent));
        }
        addCourses("推荐课程", bean.getCourseList());
        if (!orEmpty(orgs).isEmpty()) {
            rows.add(new Row("推荐机构", null, null, null, null));
        }
        for (OrgListBean.RecommandOrgListBean org : orEmpty(orgs)) {
            Intent intent = new Intent();
            intent.putExtra("name", org.getName());
            // Ids are appended to an empty string, so they reach the detail screen as String
            // extras.
            intent.putExtra("orgId", org.getId() + "");
            rows.add(new Row(org.getName(), org.getSummary(), org.getLogoUrl(), OrgDetailActivity.class, intent));
        }
        for (CategoryClassBean category : orEmpty(categories)) {
            addCourses(category.getName(), category.getCourseList());
        }
    }

    /**
     * Shared by the recommended courses and every category: adds a title and one row per course,
     * or nothing when the list is null or empty.
     */
    private void addCourses(String title, List<HomeV2Bean.CourseListBean> courses) {
        if (orEmpty(courses).isEmpty()) {
            // This early return also keeps the loop below from iterating a null list.
            return;
        }
        rows.add(new Row(title, null, null, null, null));
        for (HomeV2Bean.CourseListBean course : courses) {
            Intent intent = new Intent();
            intent.putExtra("name", course.getName());
            intent.putExtra("courseId", course.getId() + "");
            // A course's channel id is passed under the "orgId" key.
            intent.putExtra("orgId", course.getChannelId() + "");
            rows.add(new Row(course.getName(), course.getSummary(), course.getCoverImageUrl(), MoocCourseDetailActivity.class, intent));
        }
    }

    /**
     * Lets callers iterate possibly-null lists without separate null checks.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).target == null ? TITLE : ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TITLE ? R.layout.item_home_title : R.layout.item_home_row;
        // The base ViewHolder is abstract, so an empty anonymous subclass is used to hold the
        // inflated view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener below can read the row.
        final Row row = rows.get(position);
        View view = holder.itemView;
        // A title layout's root is its TextView, so the item view itself is cast and only the name
        // is shown.
        if (row.target == null) {
            ((TextView) view).setText(row.name);
            return;
        }
        ((TextView) view.findViewById(R.id.homeRowName)).setText(row.name);
        ((TextView) view.findViewById(R.id.homeRowSummary)).setText(row.summary);
        ImageView image = view.findViewById(R.id.homeRowImage);
        // Rows without a picture URL (such as notices) hide the image, so a recycled row does not
        // keep another row's picture visible.
        image.setVisibility(row.image == null ? View.GONE : View.VISIBLE);
        DataBingUtils.imageUrl(image, row.image);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setClass completes the row's stored Intent with the screen and a context at tap
                // time; repeated taps reuse the same Intent object.
                v.getContext().startActivity(row.target.setClass(v.getContext(), row.screen));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * A group title (no target) or a row, the screen the row opens and its extras; the Intent gets
     * its screen when tapped, so the rows are built without a context.
     */
    private static class Row {
        final String name;
        final String summary;
        final String image;
        final Class<?> screen;
        final Intent target;

        Row(String name, String summary, String image, Class<?> screen, Intent target) {
            this.name = name;
            this.summary = summary;
            this.image = image;
            this.screen = screen;
            this.target = target;
        }
    }
}

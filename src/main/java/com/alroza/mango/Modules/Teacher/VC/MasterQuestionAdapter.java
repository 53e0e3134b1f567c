/*
 * Feeds a ListView one item_master_answer row per answer in the given list, filling each row's
 * views from the answer at that position. The list is held by reference, so the adapter shows
 * whatever the list holds the next time rows are drawn.
 */
package com.alroza.mango.Modules.Teacher.VC;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Modules.Teacher.Model.MasterQuestionDetailBean;
import com.alroza.mango.R;

import java.util.List;

/**
 * The answers under a question: who answered (a mentor's answer has the badge), the answer, when,
 * and how many replies it has.
 */
public class MasterQuestionAdapter extends BaseAdapter {
    private final Context context;
    private final List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> list;

    public MasterQuestionAdapter(Context context, List<MasterQuestionDetailBean.AnswerListBean.ElementsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in as the id, so ids stay stable only while the list's order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Every view is set again below, so no value from the old
        // answer is left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_master_answer, parent, false);
        }
        MasterQuestionDetailBean.AnswerListBean.ElementsBean answer = list.get(position);
        DataBingUtils.imageUrl((ImageView) convertView.findViewById(R.id.answer_avatar), answer.getAvatar());
        ((TextView) convertView.findViewById(R.id.answer_name)).setText(answer.getUserName());
        // Only answers with type 1 show the mentor badge. Any other type hides the badge with
        // GONE, which also frees its space in the row.
        convertView.findViewById(R.id.answer_master).setVisibility(answer.getType() == 1 ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.answer_content)).setText(Html.fromHtml(answer.getContent()));
        ((TextView) convertView.findViewById(R.id.answer_time)).setText(answer.getCreateTime());
        ((TextView) convertView.findViewById(R.id.answer_reply)).setText(answer.getReplyCount() + " 回复");
        return convertView;
    }
}

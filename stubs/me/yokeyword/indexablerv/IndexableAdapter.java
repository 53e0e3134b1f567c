/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served): the adapter an app
 * subclass (MasterAdapter) extends for an IndexableLayout. It keeps the items (setDatas) and the
 * item click listener; the subclass makes and binds the letter title rows and the item rows.
 * Written from MasterListFragment.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the item's place in the list given to setDatas
         * @param currentPosition  the row's place in the shown list
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Replaces the items; the layout sorts them into letter groups again. */
    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        if (layout != null) {
            layout.rebuild();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    List<T> getDatas() {
        return datas;
    }

    @SuppressWarnings("unchecked")
    void bindContent(RecyclerView.ViewHolder holder, Object entity) {
        onBindContentViewHolder(holder, (T) entity);
    }

    @SuppressWarnings("unchecked")
    void clickContent(View v, int originalPosition, int currentPosition, Object entity) {
        if (onItemContentClickListener != null) {
            onItemContentClickListener.onItemClick(v, originalPosition, currentPosition, (T) entity);
        }
    }
}

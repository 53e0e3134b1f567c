/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served): rows shown above the
 * letter groups of an IndexableLayout (MasterListFragment's banner). index is the entry it gets in
 * the side index bar (none when null), indexTitle the title row above it (none when null), datas
 * one row each. Written from MasterListFragment's BannerHeaderAdapter.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
    private final String index;
    private final String indexTitle;
    private final List<T> datas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
    }

    /** The RecyclerView view type of this adapter's rows. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    String getIndex() {
        return index;
    }

    String getIndexTitle() {
        return indexTitle;
    }

    List<T> getDatas() {
        return datas;
    }

    @SuppressWarnings("unchecked")
    void bind(RecyclerView.ViewHolder holder, Object entity) {
        onBindContentViewHolder(holder, (T) entity);
    }
}

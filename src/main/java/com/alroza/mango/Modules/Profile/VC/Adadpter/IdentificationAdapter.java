/*
 * Shows a one-row list whose only row is the certificate section. Every position reports the
 * certificate view type, so each create and bind takes the certificate branch. The row's
 * data-binding object is kept in the root view's tag when the row is created and read back when it
 * is bound. When the user has no profile info, or the certificate list is null or empty, the row
 * shows its empty layout and hides the nested grid. Otherwise the nested grid shows certificates
 * two per row through MyCertificateAdapter.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.ItemAllIdentificationBinding;
import com.alroza.mango.ItemMyCertificateBinding;
import com.alroza.mango.Modules.Course.Model.MyCertBean;
import com.alroza.mango.Modules.Course.View.CertPopWindow;
import com.alroza.mango.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质认证Adapter
 */

public class IdentificationAdapter extends RecyclerView.Adapter<IdentificationAdapter.IdentificationView> {
    /**
     * These are the view type codes that onCreateViewHolder switches on: 0 inflates the
     * certificate layout and any other value inflates the all-identification layout.
     */
    private static final int MYCERTIFICATE = 0;
    private static final int ALLIDENTIFICATION = 1;
    private LayoutInflater inflater;
    private Context context;
    private CertPopWindow certPopWindow;
    ViewGroup.LayoutParams params = null;
    /**
     * The constructor fills this with three status filter entries, keyed all, ing and finish in
     * that order.
     */
    private List<Object> allDataList = new ArrayList<>();
    private List<MyCertBean.CertListBean> certListBeans;
    private List<MyCertBean.ProjectListBean> projectListBeans;
    private String statues = "0";
    /**
     * This is unboxed in onBindViewHolder, so it must be non-null by the time the row is bound.
     */
    Boolean hasUserInfo;

    public IdentificationAdapter(Context context, List<MyCertBean.CertListBean> certListBeans,List<MyCertBean.ProjectListBean> projectListBeans,Boolean hasUserInfo) {
        this.context = context;
        this.certListBeans = certListBeans;
        this.projectListBeans = projectListBeans;
        this.hasUserInfo = hasUserInfo;
        inflater = LayoutInflater.from(context);
        // Builds three filter entries with keys all, ing and finish, each sorted ascending, and
        // appends them to allDataList in that order.
        List<Object> selectList = new ArrayList<>();
        FindResSelectBean bean = new FindResSelectBean();
        bean.setKey("all");
        bean.setName("全部状态");
        bean.setSort("asc");
        selectList.add(bean);
        FindResSelectBean bean1 = new FindResSelectBean();
        bean1.setKey("ing");
        bean1.setName("进行中");
        bean1.setSort("asc");
        selectList.add(bean1);
        FindResSelectBean bean2 = new FindResSelectBean();
        bean2.setKey("finish");
        bean2.setName("已结束");
        bean2.setSort("asc");
        selectList.add(bean2);
        allDataList.addAll(selectList);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the certificate type for every position, so onCreateViewHolder and
        // onBindViewHolder always take their certificate branch.
        return MYCERTIFICATE;
    }

    @NonNull
    @Override
    public IdentificationAdapter.IdentificationView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView;
        IdentificationAdapter.IdentificationView holder;
        if (viewType == MYCERTIFICATE) {
            ItemMyCertificateBinding itemMyCertificateBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_certificate, parent, false);
            mView = itemMyCertificateBinding.getRoot();
            // The binding is stored as the root's tag so onBindViewHolder can fetch it back from
            // holder.itemView without looking up views again.
            mView.setTag(itemMyCertificateBinding);
            holder = new IdentificationAdapter.IdentificationView(mView);
        } else {
            ItemAllIdentificationBinding itemAllIdentificationBinding = DataBindingUtil.inflate(inflater, R.layout.item_all_identification, parent, false);
            mView = itemAllIdentificationBinding.getRoot();
            mView.setTag(itemAllIdentificationBinding);
            holder = new IdentificationAdapter.IdentificationView(mView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull IdentificationAdapter.IdentificationView holder, int position) {
        int type = getItemViewType(position);
        if (type == MYCERTIFICATE) {
            ItemMyCertificateBinding itemMyCertificateBinding = (ItemMyCertificateBinding) holder.itemView.getTag();
            // Without user info, the empty layout replaces the grid whatever the certificate list
            // holds.
            if (!hasUserInfo){
                itemMyCertificateBinding.noLayout.setVisibility(View.VISIBLE);
                itemMyCertificateBinding.myCertificateRecycler.setVisibility(View.GONE);
            }else {
                ((DefaultItemAnimator) itemMyCertificateBinding.myCertificateRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
                // Change animations are turned off and their duration is zeroed so a rebind does
                // not animate the nested grid's cells. The cast above requires the nested
                // RecyclerView to use a DefaultItemAnimator.
                itemMyCertificateBinding.myCertificateRecycler.getItemAnimator().setChangeDuration(0);
                params = itemMyCertificateBinding.myCertificateRecycler.getLayoutParams();
                itemMyCertificateBinding.myCertificateRecycler.setLayoutParams(params);
                // The grid has two columns; for example, five certificates fill three rows, and
                // the last row has one cell.
                itemMyCertificateBinding.myCertificateRecycler.setLayoutManager(new GridLayoutManager(context, 2));
                // A null or empty list shows the empty layout instead of attaching an adapter.
                if (certListBeans == null || certListBeans.size() == 0){
                    itemMyCertificateBinding.noLayout.setVisibility(View.VISIBLE);
                    itemMyCertificateBinding.myCertificateRecycler.setVisibility(View.GONE);
                }else {
                    // A new MyCertificateAdapter is attached on each bind, over the same list
                    // instance this adapter holds.
                    itemMyCertificateBinding.myCertificateRecycler.setAdapter(new MyCertificateAdapter(context, certListBeans));

                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // There is exactly one row, the certificate section.
        return 1;
    }

    /**
     * Holds the row's root view; the binding itself is carried in that view's tag.
     */
    class IdentificationView extends RecyclerView.ViewHolder {
        protected View itemView;

        public IdentificationView(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}

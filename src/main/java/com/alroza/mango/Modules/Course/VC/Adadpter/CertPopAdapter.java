/*
 * Fills a popup list of selectable entries, each with a name, a key and a sort value. The entry
 * whose name matches the text in the hosting screen's progress label is highlighted. Tapping an
 * entry closes the popup, writes its name into that label and posts a CertEvent with the three
 * values on YKBus. The label is the selection state shared between this list and the screen.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.FindResAllListItemBinding;
import com.alroza.mango.FootSimulationFragmentBinding;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Course.Event.CertEvent;
import com.alroza.mango.Modules.Course.View.CertPopWindow;
import com.alroza.mango.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.mango.R;

import java.util.List;

public class CertPopAdapter extends RecyclerView.Adapter<MViewHolder> {
    private Context mContext;
    /**
     * Every element is cast to FindResSelectBean when bound, so an element of any other type
     * throws a ClassCastException.
     */
    private List<Object> mDataList;
    private int checkItemPosition = -1;
    private FindResSelectBean bean;
    private CertPopWindow certPopWindow;
    private FootSimulationFragmentBinding mBinding;

    public CertPopAdapter(Context context, List<Object> datalist, CertPopWindow certPopWindow, FootSimulationFragmentBinding binding) {
        mContext = context;
        mDataList = datalist;
        this.certPopWindow = certPopWindow;
        mBinding = binding;
    }

    /**
     * Replaces only the list reference; the caller decides when the rows are refreshed.
     */
    public void setData(List<Object> dataList) {
        mDataList = dataList;
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindResAllListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_find_res_all_list_item, null, false);

        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, final int position) {
        final FindResAllListItemBinding binding = (FindResAllListItemBinding) holder.binding;

        // Overwritten on every bind, so it holds only the entry bound last; the click handler
        // reads the row's text views instead.
        bean = (FindResSelectBean) mDataList.get(position);

        binding.textContent.setText(bean.getName());
        binding.textKey.setText(bean.getKey());
        binding.textSort.setText(bean.getSort());

        // Both texts are trimmed before comparing, so the selection stays highlighted even if
        // either side has extra spaces.
        if (binding.textContent.getText().toString().trim().equals(mBinding.progressText.getText().toString().trim())) {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            binding.textContent.setTextColor(mContext.getResources().getColor(R.color.text1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkItemPosition = position;
                if (certPopWindow != null) {
                    certPopWindow.dismiss();
                }

                // Adding an empty string turns each CharSequence into a String, giving the values
                // exactly as the row shows them at tap time.
                String key = "" + binding.textKey.getText();
                String name = "" + binding.textContent.getText();
                String sort = "" + binding.textSort.getText();

                // Setting the label makes this entry the highlighted one on the next bind.
                mBinding.progressText.setText(name);

                CertEvent certEvent = new CertEvent();
                certEvent.setKey(key);
                certEvent.setName(name);
                certEvent.setSort(sort);
                YKBus.getInstance().post(certEvent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


}

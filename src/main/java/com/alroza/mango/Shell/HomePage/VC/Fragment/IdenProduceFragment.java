/*
 * Shows the images of one module described by JSON in the arguments: "data" holds the JSON,
 * "position" picks the module, and each image URL becomes a view loaded by Glide and appended to
 * the layout in list order.
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.IdentifacationProduceBean;
import com.alroza.mango.Utils.ResizableImageView;

public class IdenProduceFragment extends BaseFragment {
    String json = null;
    int position = 0;
    IdentifacationProduceBean identifacationProduceBean;
    LinearLayout linearLayout;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the layout attributes of the file's root are not applied
        // here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.iden_produce, null);
        linearLayout = (LinearLayout) view.findViewById(R.id.iden_produce_layout);
        Bundle bundle = getArguments();
        // Without arguments nothing is parsed and the layout stays empty.
        if (null != bundle) {
            json = bundle.getString("data");
            position = bundle.getInt("position");
            identifacationProduceBean = new Gson().fromJson(json, IdentifacationProduceBean.class);
            addImg();
        }
        return view;
    }

    private void addImg() {
        // A null or empty image list adds nothing.
        if (identifacationProduceBean.getModuleList().get(position).getImageUrlList() == null || identifacationProduceBean.getModuleList().get(position).getImageUrlList().size() == 0) {

        } else {
            for (int j = 0; j < identifacationProduceBean.getModuleList().get(position).getImageUrlList().size(); j++) {
                ResizableImageView resizableImageView = new ResizableImageView(getActivity());
                // Each image takes the full width and the height of its content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                Glide.with(getActivity()).load(identifacationProduceBean.getModuleList().get(position).getImageUrlList().get(j)).into(resizableImageView);
                linearLayout.addView(resizableImageView, layoutParams);
            }
        }
    }

    public void loadData() {
    }
}

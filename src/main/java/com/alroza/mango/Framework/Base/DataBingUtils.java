package com.alroza.mango.Framework.Base;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alroza.mango.R;
import com.bumptech.glide.Glide;

/**
 * Helpers that bindings and adapters call to fill views.
 */
public class DataBingUtils {

    /** Loads url into view; an empty url shows the placeholder. */
    public static void imageUrl(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.placeholder);
            return;
        }
        Glide.with(view.getContext()).load(url).placeholder(R.drawable.placeholder).into(view);
    }
}

package com.alroza.mango.Framework.Base;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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

    /** A course whose time is over: the day it ended, "yyyy-MM-dd 已结束". */
    public static void setFormatDateEndLearn(TextView view, long expiredTime) {
        view.setText(TimeUtils.getFormatTime2(expiredTime).substring(0, 10) + " 已结束");
    }

    /** A course still open: the days left, "N天". */
    public static void setDaysFormat(TextView view, long secondsLeft) {
        view.setText(TimeUtils.getDateFormat(secondsLeft) + "天");
    }

    /** A category or avatar picture: as imageUrl. */
    public static void imageUrlMogr2FormatCategory(ImageView view, String url) {
        imageUrl(view, url);
    }
}

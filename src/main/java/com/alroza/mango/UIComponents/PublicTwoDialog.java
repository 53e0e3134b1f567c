/*
 * A two-button AlertDialog asking for confirmation: the negative button only closes the dialog,
 * and the positive button runs makeSure before AlertDialog closes it. The short constructor
 * supplies the default button texts.
 */
package com.alroza.mango.UIComponents;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A question with two buttons: the left one closes it, the right one calls makeSure.
 */
public class PublicTwoDialog extends AlertDialog {

    public interface MakeSureInterface {
        void makeSure();
    }

    public PublicTwoDialog(Context context, String message, MakeSureInterface makeSure) {
        this(context, message, makeSure, "取消", "确定");
    }

    public PublicTwoDialog(Context context, String message, final MakeSureInterface makeSure, String leftText, String rightText) {
        super(context);
        setMessage(message);
        // A null listener leaves the button doing nothing but closing the dialog.
        setButton(BUTTON_NEGATIVE, leftText, (OnClickListener) null);
        setButton(BUTTON_POSITIVE, rightText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // makeSure is called without a null check, so callers must pass a callback.
                makeSure.makeSure();
            }
        });
    }
}

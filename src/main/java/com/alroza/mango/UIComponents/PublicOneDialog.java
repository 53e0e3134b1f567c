/*
 * A one-button AlertDialog: the button runs an optional callback, and AlertDialog's own handling
 * closes the dialog after the click.
 */
package com.alroza.mango.UIComponents;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message with one button; the button closes it and, where given, calls makeSure.
 */
public class PublicOneDialog extends AlertDialog {

    public interface MakeSureInterface {
        void makeSure();
    }

    public PublicOneDialog(Context context, String message) {
        // The short form shows "确定" and passes no callback.
        this(context, message, "确定", null);
    }

    public PublicOneDialog(Context context, String message, String buttonText, final MakeSureInterface makeSure) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, buttonText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The callback may be null; the button then only closes the dialog.
                if (makeSure != null) {
                    makeSure.makeSure();
                }
            }
        });
    }
}

package com.alroza.mango.Common.DownLoad.DownMannager;

import android.os.Environment;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * Downloads images to the app's folder on the SD card (xUtils).
 */
public class DownImageUtils {
    /** The folder images are saved in, ending with a separator. */
    public static String IMAGE_SDCARD_MADER = Environment.getExternalStorageDirectory().getPath() + "/mango/image/";

    /** Downloads url to the file savePath; the callback gets the file. */
    public static void DownLoadFile(String url, String savePath, Callback.CommonCallback<File> callback) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        params.setAutoRename(false);
        x.http().get(params, callback);
    }
}

/*
 * Stand-in for ShareSDK (cn.sharesdk, not served; no share leaves the machine): the outcome of a
 * share on one platform, as WebViewUrlControl implements it.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}

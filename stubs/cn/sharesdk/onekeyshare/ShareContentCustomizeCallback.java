/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk, not served; no share leaves the machine):
 * lets the caller change the share parameters for the platform the user picked, as
 * WebViewUrlControl does.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}

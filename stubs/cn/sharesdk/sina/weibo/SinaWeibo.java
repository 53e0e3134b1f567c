/*
 * Stand-in for ShareSDK (cn.sharesdk, not served; no share leaves the machine): the Sina Weibo
 * platform, whose NAME WebViewUrlControl compares with Platform.getName().
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}

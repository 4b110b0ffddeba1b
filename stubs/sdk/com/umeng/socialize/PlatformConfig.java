// Stand-in for the Umeng share SDK's platform keys (com.umeng.socialize), which no registry serves.
// It keeps the WeChat keys the app registers; no platform module is part of this build, so nothing uses them
// to reach WeChat.
package com.umeng.socialize;

public final class PlatformConfig {
    static volatile String weixinAppId;
    static volatile String weixinAppSecret;
    static volatile String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}

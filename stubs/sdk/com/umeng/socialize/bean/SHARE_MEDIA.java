// Stand-in for the Umeng share SDK's platform list (com.umeng.socialize.bean), which no registry serves.
// Only the platforms the app names are listed.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}

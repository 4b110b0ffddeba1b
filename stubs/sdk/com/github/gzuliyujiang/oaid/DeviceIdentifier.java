// Stand-in for the Android_CN_OAID helper (com.github.gzuliyujiang.oaid), which no registry serves.
// getOAID returns the OAID the library has already read from the phone maker's identifier service, or "" when
// it has none. This stand-in carries no maker's service client, so it never has one and returns "", which the
// app takes as "not available" (it then asks Umeng for the OAID).
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        return "";
    }
}

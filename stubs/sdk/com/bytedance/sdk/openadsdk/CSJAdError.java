// Stand-in for the Pangle (CSJ) ad SDK's load error (com.bytedance.sdk.openadsdk), which no registry serves.
// The stand-in loader passes one with a no-fill code to every splash request.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}

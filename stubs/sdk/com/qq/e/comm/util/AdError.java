// Stand-in for the Tencent GDT/YLH ad SDK's error type (com.qq.e.comm.util), which no registry serves.
// The stand-in ad classes pass one with a no-fill code to every request.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

// Stand-in for the Tencent GDT/YLH ad SDK's complaint callback (com.qq.e.comm.listeners), which no registry
// serves. No ad is ever shown here, so it is never called.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}

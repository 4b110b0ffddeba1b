// Stand-in for the GroMore mediation handle of a splash ad (com.bytedance.sdk.openadsdk.mediation.manager),
// which no registry serves. No splash ad is ever filled here, so no instance of it exists in this build.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}

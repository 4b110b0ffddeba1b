// Stand-in for the Pangle ad SDK's ATS interface marker (com.bytedance.sdk.openadsdk.ats), which no registry
// serves. It only names an interface; nothing in this build reads it.
package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ATSApi {
    String value();
}

// Stand-in for the Pangle ad SDK's ATS method marker (com.bytedance.sdk.openadsdk.ats), which no registry
// serves. It only numbers a method; nothing in this build reads it.
package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ATSMethod {
    int value();
}

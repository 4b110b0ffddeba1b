// Stand-in for the Tencent GDT/YLH ad SDK's template ad view (com.qq.e.ads.nativ), which no registry serves.
// The stand-in NativeExpressAD never fills an ad, so no instance of it exists in this build.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NativeExpressADView extends FrameLayout {
    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract void render();
}

// Stand-in for the Tencent GDT/YLH ad SDK's template ad size (com.qq.e.ads.nativ), which no registry serves.
// No GDT ad is ever filled here, so the size is accepted and dropped.
package com.qq.e.ads.nativ;

public final class ADSize {
    /** Width that fills the parent. */
    public static final int FULL_WIDTH = -1;
    /** Height that follows the ad content. */
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}

// Stand-in for the Tencent GDT/YLH ad SDK's extra request parameters (com.qq.e.comm.constants), which no
// registry serves. It holds the developer extras the app sets.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    private Map<String, String> devExtra;

    public Map<String, String> getDevExtra() {
        return devExtra;
    }

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }
}

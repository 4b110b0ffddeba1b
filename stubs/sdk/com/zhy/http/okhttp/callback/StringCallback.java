// Stand-in for okhttputils' text callback (com.zhy.http.okhttp.callback), which no registry serves: the
// response body is decoded as a string.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}

// Stand-in for okhttputils' prepared call (com.zhy.http.okhttp.request), which no registry serves.
// execute() calls onBefore on the calling thread, runs the request with OkHttp, lets the callback parse the
// response on OkHttp's thread, and delivers onResponse or onError on the main thread. A response that is not
// 2xx, or a failing parse, counts as an error.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final int ID = 0;
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore(request, ID);
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onError(c, e, ID));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        IOException e = new IOException("request failed, response code is: " + r.code());
                        main.post(() -> callback.onError(c, e, ID));
                        return;
                    }
                    T result = callback.parseNetworkResponse(r, ID);
                    main.post(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    main.post(() -> callback.onError(c, e, ID));
                }
            }
        });
    }
}

// Stand-in for okhttputils' callback base (com.zhy.http.okhttp.callback), which no registry serves.
// parseNetworkResponse runs on OkHttp's thread; the other methods are called on the main thread (onBefore on
// the thread that calls execute).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    /** Download progress, from 0 to 1, of a body of `total` bytes (-1 when unknown). */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}

// Stand-in for okhttputils (not served): the builder part shared by GET and POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected int id;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /** A null value leaves the parameter out of the request. */
    @SuppressWarnings("unchecked")
    public T addParams(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public abstract RequestCall build();
}

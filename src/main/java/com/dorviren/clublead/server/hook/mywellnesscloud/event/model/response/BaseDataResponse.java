/*
 * Generic reply wrapper that adds a typed data member to BaseResponse. The data is protected, so
 * subclasses such as the authentication reply can inspect it when they judge success.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

/**
 * A response whose payload sits in a "data" member next to the errors and token of
 * {@link BaseResponse}.
 *
 * @param <T> type of the data member
 */
public class BaseDataResponse<T> extends BaseResponse {

    @Expose
    protected T data;

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[data=" + data + ", errors=" + errors + "]";
    }
}

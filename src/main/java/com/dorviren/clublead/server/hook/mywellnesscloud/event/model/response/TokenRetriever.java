package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

/**
 * Lets callers read any reply's token and success flag without knowing its concrete type.
 */
public interface TokenRetriever {
    String getToken();

    boolean isSuccessful();
}

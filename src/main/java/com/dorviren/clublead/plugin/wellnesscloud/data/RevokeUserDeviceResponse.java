/*
 * isSuccessful is true only when data parses as true, e.g. "true" or "TRUE"; null or other text
 * gives false.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

public class RevokeUserDeviceResponse implements TokenRetriever {
    private String data;

    @Override
    public String getToken() {
        return null;
    }

    public boolean isSuccessful() {
        return data != null && Boolean.valueOf(data);
    }
}

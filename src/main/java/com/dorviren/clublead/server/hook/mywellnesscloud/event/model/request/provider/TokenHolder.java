/*
 * Write-only access to a token, with no matching getter here.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider;

public interface TokenHolder {

    void setToken(String token);
}

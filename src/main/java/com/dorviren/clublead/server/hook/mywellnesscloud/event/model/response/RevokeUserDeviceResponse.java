/*
 * Revocation reply that also needs its Boolean data to be true.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

public class RevokeUserDeviceResponse extends BaseDataResponse<Boolean> {
    @Override
    public boolean isSuccessful() {
        return super.isSuccessful() && data;
    }
}

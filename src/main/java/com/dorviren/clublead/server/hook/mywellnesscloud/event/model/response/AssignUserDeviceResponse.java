/*
 * Device assignment reply whose success is read from the result string in its data.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

public class AssignUserDeviceResponse extends BaseDataResponse<AssignUserDeviceData> {

    private static final String RESULT_DEVICE_ASSIGNED = "DeviceAssigned";

    private static final String RESULT_UNKNOWN_USER = "UnknownUser";

    @Override
    public boolean isSuccessful() {
        // A reply that passes the base check still fails unless data is present and reads
        // "DeviceAssigned", so an "UnknownUser" result counts as unsuccessful.
        return super.isSuccessful() && isDeviceAssigned();
    }

    public boolean isDeviceAssigned() {
        return data != null && RESULT_DEVICE_ASSIGNED.equals(data.getResult());
    }

    public boolean isUnknownUser() {
        return data != null && RESULT_UNKNOWN_USER.equals(data.getResult());
    }
}

package com.dorviren.clublead.hardware.device.externalassigner;

/**
 * domain object for sending information to the wellness cloud for the purpose of assigning a smart card, card reader or any
 * other IOT device.
 */
public final class WellnessCloudAssignment implements IExternalAssignment {

    /**
     * Immutable once built. All three strings are stored as given, with no null or format check,
     * and are carried along when the assignment is serialized.
     */
    private final String userDeviceToken;
    private final String facilityURL;
    private final String deviceId;

    public WellnessCloudAssignment(String userDeviceToken, String facilityURL, String deviceId) {
        this.userDeviceToken = userDeviceToken;
        this.facilityURL = facilityURL;
        this.deviceId = deviceId;
    }

    public String getUserDeviceToken() {
        return userDeviceToken;
    }

    public String getFacilityURL() {
        return facilityURL;
    }

    public String getDeviceId() {
        return deviceId;
    }

}

package com.dorviren.server.onlinedatadashboard;

import com.dorviren.server.onlinedatadashboard.services.VitalityServiceGetTerminated;

import dk.talnotia.eclub.base.Localizable;

/**
 *
 * Holds the available online data services. Each entry has a bundle key used for localization
 * and an {@link OnlineDataService} implementation that fetches the data.
 *
 */
public enum OnlineDataServiceType implements Localizable {
    /**
     * Each constant creates its service instance once, and all callers share it. Implementations
     * must therefore hold no per-call state.
     */
    VITALITY_GET_TERMINATED("VitalityGetTerminated", new VitalityServiceGetTerminated());

    private final String         bundleKey;
    private final OnlineDataService onlineDataService;

    OnlineDataServiceType(String bundleKey, OnlineDataService onlineDataService) {
        this.bundleKey = bundleKey;
        this.onlineDataService = onlineDataService;
    }

    public OnlineDataService getOnlineDataService() {return onlineDataService;}

    @Override
    public String getResourceKeyName() {
        return bundleKey;
    }
}

/*
 * Bundles a center, its license types mapped to license periods, and a client id, with equality
 * and hashing over all three. The fields are final, but the map is kept as passed, so this object
 * and whoever built it share the same map.
 */
package com.dorviren.clublead.server.controller;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicensePeriodDTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * ClubLead Hardware Controller configuration
 */
public final class ControllerConfiguration {

    private final CenterInfo center;
    /**
     * Each license type maps to its list of periods. The map is stored and returned without
     * copying, so changes made through either reference are seen by both.
     */
    private final Map<LicenseType, List<LicensePeriodDTO>> licenseToPeriods;
    private final int clientId;

    public ControllerConfiguration(CenterInfo center, Map<LicenseType, List<LicensePeriodDTO>> licenseToPeriods,
            int clientId) {
        this.center = center;
        this.licenseToPeriods = licenseToPeriods;
        this.clientId = clientId;
    }

    public CenterInfo getCenter() {
        return center;
    }

    public int getClientId() {
        return clientId;
    }

    public Map<LicenseType, List<LicensePeriodDTO>> getLicenseToPeriods() {
        return licenseToPeriods;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerConfiguration)) {
            return false;
        }
        ControllerConfiguration other = (ControllerConfiguration) obj;
        // Objects.equals boxes clientId, which for an int amounts to plain value equality. The
        // null-safe comparisons let center or the map be null.
        return Objects.equals(center, other.center) && Objects.equals(licenseToPeriods, other.licenseToPeriods)
                && Objects.equals(clientId, other.clientId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configurations always share
        // a hash.
        return Objects.hash(center, licenseToPeriods, clientId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("center", center).add("licenseToPeriods", licenseToPeriods)
                .add("clientId", clientId).toString();
    }

}

/*
 * Serializable value object carrying a client's controller configuration: its center, license
 * periods grouped by license type, client id, controller properties, shared schedules keyed by
 * Integer, and a set of holiday dates. The constructor fixes every field up front. Three of the
 * collections are copied into Guava immutable collections, while the license map is kept as given.
 * equals and hashCode compare all six fields.
 */
package com.dorviren.clublead.server.controller;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ControllerConfigurationDTO implements Serializable {

    /**
     * An explicit serialVersionUID stops Java serialization from computing one from the class
     * shape, so recompiling alone does not break deserializing older instances.
     */
    private static final long serialVersionUID = 1732478390063413586L;

    private final CenterInfo center;
    /**
     * Held by reference: neither the map nor its lists are copied, so changes the caller makes
     * afterwards show through this field and through getLicenseToPeriods.
     */
    private final Map<LicenseType, List<LicensePeriodDTO>> licenseToPeriods;
    private final int clientId;
    private final ImmutableList<ControllerPropertyDTO> properties;
    private final ImmutableMap<Integer, PredefinedSchedule> sharedSchedules;
    private final ImmutableSet<SimpleDate> holidays;


    public ControllerConfigurationDTO(CenterInfo center, Map<LicenseType, List<LicensePeriodDTO>> licenseToPeriods, int clientId, List<ControllerPropertyDTO> properties, Map<Integer,PredefinedSchedule> sharedSchedules, Set<SimpleDate> holidays) {
        this.center = center;
        this.licenseToPeriods = licenseToPeriods;
        this.clientId = clientId;
        // Guava's copyOf throws NullPointerException for a null collection or any null element,
        // key or value, so properties, sharedSchedules and holidays must be non-null and free of
        // nulls. The copies also detach the DTO from later changes to the caller's collections.
        this.properties = ImmutableList.copyOf(properties);
        this.sharedSchedules = ImmutableMap.copyOf(sharedSchedules);
        this.holidays = ImmutableSet.copyOf(holidays);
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

    public List<ControllerPropertyDTO> getProperties() {
        return properties;
    }

    public Map<Integer,PredefinedSchedule> getSharedSchedules() {
        return sharedSchedules;
    }

    /**
     * Unlike the other collection getters, this one exposes the Guava type, so callers can rely on
     * the returned set being unmodifiable.
     */
    public ImmutableSet<SimpleDate> getHolidays() {
        return holidays;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof ControllerConfigurationDTO)) { return false; }
        ControllerConfigurationDTO other = (ControllerConfigurationDTO) obj;
        // Because the class is final, the instanceof check above is as strict as a class
        // comparison; clientId is boxed for Objects.equals, which matches comparing the ints
        // directly.
        return Objects.equals(center, other.center)
            && Objects.equals(licenseToPeriods, other.licenseToPeriods)
            && Objects.equals(clientId, other.clientId)
            && Objects.equals(properties, other.properties)
            && Objects.equals(sharedSchedules, other.sharedSchedules)
            && Objects.equals(holidays, other.holidays);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Objects.hash(center, licenseToPeriods, clientId, properties, sharedSchedules, holidays);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The license map is printed under the label featureToPeriods, so log searches must use
        // that name rather than the field name.
        return MoreObjects.toStringHelper(this)
                          .add("center", center)
                          .add("featureToPeriods", licenseToPeriods)
                          .add("clientId", clientId)
                          .add("properties", properties)
                          .add("sharedSchedules", sharedSchedules)
                          .add("holidays", holidays)
                          .toString();
    }
}

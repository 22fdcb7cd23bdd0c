/*
 * Base for change events that carry the scope before and after a change, with each subclass naming
 * its kind through getChangeType. From either scope it derives the child centers, or just those
 * with a non-empty facility URL wrapped as key-and-URL pairs. A null scope yields an empty list or
 * set rather than an exception.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class Change implements Serializable {
    public enum ChangeType {
        ACTIVITY_UPDATED,
        ACTIVITY_CREATED,
        ACTIVITY_ACTIVATED,
        ACTIVITY_INACTIVATED,
        ACTIVITY_DELETED,
        SCOPE_CHANGED,
        ACTIVITY_GROUP_UPDATED,
        COLOUR_GROUP_UPDATED,
        RESOURCE_GROUP_UPDATED,
        AVAILABILITY_CHANGED,
        RESOURCE_UPDATED,
        RESOURCE_ACTIVATED,
        RESOURCE_INACTIVATED,
        RESOURCE_DELETED,
        SEMESTER_UPDATED
    }

    private static final long serialVersionUID = 1L;

    /**
     * May be null; every derived getter treats a null scope as having no centers.
     */
    private final Scope oldScope;
    private final Scope newScope;


    public abstract ChangeType getChangeType();


    public Change(Scope oldScope, Scope newScope) {
        this.oldScope = oldScope;
        this.newScope = newScope;
    }


    public Scope getOldScope() {
        return oldScope;
    }


    public Scope getNewScope() {
        return newScope;
    }


    public List<CenterInfo> getCentersFromNewScope() {
        return newScope == null ? Collections.emptyList() : newScope.getAllChildCenters();
    }


    public List<CenterInfo> getCentersFromOldScope() {
        return oldScope == null ? Collections.emptyList() : oldScope.getAllChildCenters();
    }


    public Set<CenterKeyAndFacilityUrl> getAllEnabledCenters(Scope scope) {
        if (scope == null) {
            return Collections.emptySet();
        }

        List<CenterInfo> centers = scope.getAllChildCenters();
        // Keeps centers whose facility URL is neither null nor empty and pairs each with its key;
        // since pair equality ignores the CenterInfo, two centers with the same key and URL end up
        // as a single set entry.
        return centers.stream()
                      .filter(centerInfo -> !Strings.isNullOrEmpty(centerInfo.getFacilityUrl()))
                      .map(enabledCenter -> new CenterKeyAndFacilityUrl(enabledCenter.getKey(),
                                                                        enabledCenter.getFacilityUrl(),
                                                                        enabledCenter))
                      .collect(Collectors.toSet());
    }


    public Set<CenterKeyAndFacilityUrl> getAllEnabledCentersFromOldScope() {
        return getAllEnabledCenters(oldScope);
    }


    public Set<CenterKeyAndFacilityUrl> getAllEnabledCentersFromNewScope() {
        return getAllEnabledCenters(newScope);
    }


    public CenterKeyAndFacilityUrl getFirstEnabledCenterDetailsFromNewScope() {
        // Collectors.toSet gives no ordering guarantee, so which enabled center comes first does
        // not follow the scope's order; null when the new scope is null or has no enabled centers.
        return getAllEnabledCentersFromNewScope().stream().findFirst().orElse(null);
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("oldScope", oldScope)
                          .add("newScope", newScope)
                          .toString();
    }

    /**
     * Pairs a center key with its facility URL and also keeps the CenterInfo the pair was built
     * from.
     */
    public static class CenterKeyAndFacilityUrl {
        private final CenterKey centerKey;
        private final String facilityUrl;
        private final CenterInfo centerScope;

        public CenterKeyAndFacilityUrl(CenterKey centerKey, String facilityUrl, CenterInfo centerScope) {
            this.centerKey = centerKey;
            this.facilityUrl = facilityUrl;
            this.centerScope = centerScope;
        }


        public CenterKey getCenterKey() {
            return centerKey;
        }


        public String getFacilityUrl() {
            return facilityUrl;
        }


        public String getCenterIdAsString() {
            // Renders the key's integer form in decimal, so a key whose toInt is 42 gives "42".
            return Integer.toString(centerKey.toInt());
        }

        public CenterInfo getCenterScope() {
            return centerScope;
        }


        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                              .add("centerKey", centerKey)
                              .add("facilityUrl", facilityUrl)
                              .toString();
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CenterKeyAndFacilityUrl that = (CenterKeyAndFacilityUrl) o;
            // Compares key and URL only; centerScope is left out here, in hashCode and in
            // toString.
            return Objects.equals(centerKey, that.centerKey) &&
                    Objects.equals(facilityUrl, that.facilityUrl);
        }


        @Override
        public int hashCode() {
            return Objects.hash(centerKey, facilityUrl);
        }
    }
}

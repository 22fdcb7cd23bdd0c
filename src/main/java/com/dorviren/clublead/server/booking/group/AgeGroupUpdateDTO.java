/*
 * Holds the fixed values for updating an existing age group: the same values as for creation plus
 * the key of the group to change, all set at construction and read through getters.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.AgeLimit;

import java.io.Serializable;

/**
 * A DTO for updating {@link AgeGroup AgeGroups}.
 */
public class AgeGroupUpdateDTO implements Serializable {

    /**
     * A fixed serial version, so the serialized identifier does not depend on a value computed
     * from the class members.
     */
    private static final long serialVersionUID = 1L;

    private final AgeGroupKey key;
    private final Scope scope;
    private final String name;
    private final Optional<AgeLimit> minAge;
    private final Optional<AgeLimit> maxAge;
    private final String externalId;
    private final boolean strictMinAge;

    public AgeGroupUpdateDTO(AgeGroupKey key, Scope scope, String name, Optional<AgeLimit> minAge,
            Optional<AgeLimit> maxAge, String externalId, boolean strictMinAge) {
        // The key and both Optional limits are mandatory and throw NullPointerException when null;
        // use Optional.absent() for no limit, while scope, name and externalId may be null.
        this.key = Preconditions.checkNotNull(key);
        this.scope = scope;
        this.name = name;
        this.minAge = Preconditions.checkNotNull(minAge);
        this.maxAge = Preconditions.checkNotNull(maxAge);
        this.externalId = externalId;
        this.strictMinAge = strictMinAge;
    }

    public AgeGroupKey getKey() {
        return key;
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    public Optional<AgeLimit> getMinAge() {
        return minAge;
    }

    public Optional<AgeLimit> getMaxAge() {
        return maxAge;
    }

    public String getExternalId() {
        return externalId;
    }

    public boolean isStrictMinAge() {
        return strictMinAge;
    }
}

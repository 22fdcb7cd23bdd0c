/*
 * Immutable read model of an age group, holding its key, scope, name, definition state, optional
 * age limits, external identifier and strict-minimum flag. Equality and hashing use all eight
 * fields, while the natural ordering looks only at the age limits. toAgeRestriction passes the
 * limits and the strict flag on as an AgeRestrictionDTO.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.AgeLimit;
import dk.talnotia.eclub.util.AgeRestrictionDTO;

import java.io.Serializable;
import java.util.Objects;

public class AgeGroupDTO implements Serializable, Nameable, Comparable<AgeGroupDTO> {

    private final AgeGroupKey key;
    private final Scope scope;
    private final String name;
    private final DefinitionState state;
    private final Optional<AgeLimit> minAge;
    private final Optional<AgeLimit> maxAge;
    private final String externalId;
    private final boolean strictMinAge;

    public AgeGroupDTO(AgeGroupKey key, Scope scope, String name, DefinitionState state,
            Optional<AgeLimit> minAge, Optional<AgeLimit> maxAge, String externalId, boolean strictMinAge) {
        // The key and both Optional limits are required and fail fast with NullPointerException;
        // scope, name, state and externalId may be null.
        this.key = Preconditions.checkNotNull(key);
        this.scope = scope;
        this.name = name;
        this.minAge = Preconditions.checkNotNull(minAge);
        this.maxAge = Preconditions.checkNotNull(maxAge);
        this.externalId = externalId;
        this.strictMinAge = strictMinAge;
        this.state = state;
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

    public DefinitionState getState() {
        return state;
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

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("scope", scope)
                .add("name", name)
                .add("state", state)
                .add("minAge", minAge)
                .add("maxAge", maxAge)
                .add("externalId", externalId)
                .add("strictMinAge", strictMinAge)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(key, scope, name, state, minAge, maxAge, externalId, strictMinAge);
    }

    @Override
    public boolean equals(Object object) {

        // The instanceof test also yields false for a null argument.
        if (object instanceof AgeGroupDTO) {
            AgeGroupDTO that = (AgeGroupDTO) object;
            return Objects.equals(this.key, that.key)
                    && Objects.equals(this.scope, that.scope)
                    && Objects.equals(this.name, that.name)
                    && Objects.equals(this.state, that.state)
                    && Objects.equals(this.minAge, that.minAge)
                    && Objects.equals(this.maxAge, that.maxAge)
                    && Objects.equals(this.externalId, that.externalId)
                    && Objects.equals(this.strictMinAge, that.strictMinAge);
        }

        return false;
    }

    @Override
    public int compareTo(AgeGroupDTO that) {
        // Orders by minimum age first and uses maximum age only on a tie; key and name play no
        // part, so two different groups with equal limits compare as 0. For example, with both
        // minimums at 5 and maximums of 10 and absent, compareAgeLimit(10, null) returns -1, so
        // the group with the upper bound sorts first.
        int minAgeComparisonResult = compareAgeLimit(this.minAge.orNull(), that.minAge.orNull());
        if (minAgeComparisonResult == 0) {
            int maxAgeComparisonResult = compareAgeLimit(this.maxAge.orNull(), that.maxAge.orNull());
            return maxAgeComparisonResult;
        } else {
            return minAgeComparisonResult;
        }
    }

    private int compareAgeLimit(AgeLimit thisLimit, AgeLimit thatLimit) {
        // A missing limit counts as larger than any present one, so groups without a bound sort
        // after groups with one; two missing limits tie.
        if (thisLimit == null) {
            if (thatLimit == null) {
                return 0;
            } else {
                return 1;
            }
        } else if (thatLimit == null) {
            return -1;
        } else {
            // When both limits are present, the result comes from AgeLimit's own ordering.
            return thisLimit.compareTo(thatLimit);
        }
    }

    public AgeRestrictionDTO toAgeRestriction() {
        // orNull turns absent limits into null before they go to AgeRestrictionDTO.from along with
        // the strict flag.
        return AgeRestrictionDTO.from(minAge.orNull(), strictMinAge, maxAge.orNull());
    }
}

/*
 * Holds the fixed values for creating an age group: a scope, a name, optional lower and upper age
 * limits, an external identifier and a strict-minimum flag, all set in the constructor and read
 * through getters.
 */
package com.dorviren.clublead.server.booking.group;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.AgeLimit;

import java.io.Serializable;

/**
 * A DTO for creating {@link AgeGroup AgeGroups}.
 */
public class AgeGroupCreateDTO implements Serializable {
    private final Scope scope;
    private final String name;
    private final Optional<AgeLimit> minAge;
    private final Optional<AgeLimit> maxAge;
    private final String externalId;
    private final boolean strictMinAge;

    public AgeGroupCreateDTO(Scope scope, String name, Optional<AgeLimit> minAge, Optional<AgeLimit> maxAge,
            String externalId, boolean strictMinAge) {
        this.scope = scope;
        this.name = name;
        // A missing limit must be passed as Optional.absent(); a null Optional makes checkNotNull
        // throw NullPointerException, while scope, name and externalId are stored unchecked and
        // may be null.
        this.minAge = Preconditions.checkNotNull(minAge);
        this.maxAge = Preconditions.checkNotNull(maxAge);
        this.externalId = externalId;
        this.strictMinAge = strictMinAge;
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

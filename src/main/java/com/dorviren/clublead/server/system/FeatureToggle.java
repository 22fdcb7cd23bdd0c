/*
 * An immutable value that pairs a feature's id, name and description link with its status across
 * scopes; the id and status are required, while the name and link may be null.
 */
package com.dorviren.clublead.server.system;

import java.util.Objects;

/**
 * A feature that can be switched on and off per scope: its id, name, a link describing it and its
 * status across the scopes it is set for.
 */
public final class FeatureToggle {

    private final String id;
    private final String name;
    private final String descriptionURL;
    private final FeatureToggleStatusAcrossScopes status;

    public FeatureToggle(String id, String name, String descriptionURL, FeatureToggleStatusAcrossScopes status) {
        // A null id or status fails here with a NullPointerException that names the field, so
        // getId and getStatus never return null.
        this.id = Objects.requireNonNull(id, "id");
        this.name = name;
        this.descriptionURL = descriptionURL;
        this.status = Objects.requireNonNull(status, "status");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescriptionURL() {
        return descriptionURL;
    }

    public FeatureToggleStatusAcrossScopes getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "FeatureToggle[" + id + ", " + status + "]";
    }
}

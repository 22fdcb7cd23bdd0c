/*
 * Immutable value carrying what an installation provider found: an optional client token, where
 * the installation lives, the last date an installation is valid, whether to skip the wizard and
 * an optional center. Providers build it in get and readers use the getters. Equality and hashing
 * cover all five fields, so two infos match only when every field matches.
 */
package com.dorviren.clublead.client.main.install;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;

public final class InstallationInfo {

    private final Optional<String> newClientToken;
    private final InstallationType installationType;
    private final SimpleDate lastValidInstallationDate;
    private final boolean skipWizard;
    private final Optional<CenterKey> centerKey;

    /**
     * Arguments are stored as given with no null checks; the shown providers pass
     * Optional.absent() rather than null for a missing token or center.
     */
    public InstallationInfo(Optional<String> newClientToken, InstallationType installationType,
            SimpleDate lastValidInstallationDate, boolean skipWizard, Optional<CenterKey> centerKey) {
        this.newClientToken = newClientToken;
        this.installationType = installationType;
        this.lastValidInstallationDate = lastValidInstallationDate;
        this.skipWizard = skipWizard;
        this.centerKey = centerKey;
    }

    public Optional<String> getNewClientToken() {
        return newClientToken;
    }

    public InstallationType getInstallationType() {
        return installationType;
    }

    public SimpleDate getLastValidInstallationDate() {
        return lastValidInstallationDate;
    }

    public boolean getSkipWizard() {
        return skipWizard;
    }

    public Optional<CenterKey> getCenterKey() {
        return centerKey;
    }

    @Override
    public int hashCode() {
        return Objects.hash(newClientToken, installationType, lastValidInstallationDate, skipWizard, centerKey);
    }

    @Override
    public boolean equals(Object obj) {
        // Also yields false for null, since instanceof fails on null.
        if (!(obj instanceof InstallationInfo)) {
            return false;
        }
        final InstallationInfo other = (InstallationInfo) obj;
        return Objects.equals(this.newClientToken, other.newClientToken)
                && Objects.equals(this.installationType, other.installationType)
                && Objects.equals(this.lastValidInstallationDate, other.lastValidInstallationDate)
                && Objects.equals(this.skipWizard, other.skipWizard)
                && Objects.equals(this.centerKey, other.centerKey);
    }

    @Override
    public String toString() {
        // The token is written as a fixed placeholder so logging this object does not print it;
        // the other fields print as they are.
        return MoreObjects.toStringHelper(this)
                .add("newClientToken", "<secret>")
                .add("installationType", installationType)
                .add("lastValidInstallationDate", lastValidInstallationDate)
                .add("skipWizard", skipWizard)
                .add("centerKey", centerKey)
                .toString();
    }
}

package com.dorviren.clublead.server.system;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Map;
import java.util.Objects;

/**
 * Status of a feature toggle across different scopes. Each scope with an explicit status is listed by its scope key
 * together with an overall status. When the scopes do not all share the same status, {@link #isMixed()} returns
 * {@code true}.
 * 
 */
public final class FeatureToggleStatusAcrossScopes
{
    private final FeatureToggleStatus overallStatus;

    private final Map<ScopeKey, FeatureToggleStatus> statusByScope;

    /**
     * Creates a new instance of <code>FeatureToggleStatusAcrossScopes</code> with an overall status and the status of
     * the feature toggle in each listed scope.
     * 
     * @param overallStatus
     * @param statusByScope
     * 
     * @throws NullPointerException if the overall status is {@code null}.
     */
    FeatureToggleStatusAcrossScopes(FeatureToggleStatus overallStatus, Map<ScopeKey, FeatureToggleStatus> statusByScope)
    {
        // The overall status is required, while scopes may be absent; with none listed the toggle
        // is still described by this status alone.
        this.overallStatus = Preconditions.checkNotNull(overallStatus);
        // The map is copied, so later additions to a reused builder do not alter this instance; a
        // null scope or null status makes the copy throw NullPointerException.
        this.statusByScope = ImmutableMap.copyOf(statusByScope);
    }

    /**
     * The status of the feature toggle in each listed scope.
     * 
     * @return
     */
    public Map<ScopeKey, FeatureToggleStatus> getStatusByScope()
    {
        return statusByScope;
    }

    // True when the listed scopes do not all have the same status.
    public boolean isMixed()
    {
        // No listed scopes means no disagreement.
        if (statusByScope.isEmpty())
        {
            return false;
        }
        // A single scope cannot disagree with itself.
        if (statusByScope.size() == 1)
        {
            return false;
        }
        // Statuses collapse to their distinct values, so three scopes sharing one status give a
        // set of size 1 and are not mixed.
        return Sets.newEnumSet(statusByScope.values(), FeatureToggleStatus.class).size() > 1;
    }

    public FeatureToggleStatus getOverallStatus()
    {
        return overallStatus;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FeatureToggleStatusAcrossScopes))
        {
            return false;
        }
        FeatureToggleStatusAcrossScopes other = (FeatureToggleStatusAcrossScopes)obj;
        // The overall status takes part in equality, so two equal maps with different overall
        // statuses are unequal.
        return Objects.equals(overallStatus, other.overallStatus)
            && Objects.equals(statusByScope, other.statusByScope);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(overallStatus, statusByScope);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this).add("overallStatus", overallStatus)
            .add("statusByScope", statusByScope).toString();
    }

    public static final class Builder
    {
        /**
         * Adding the same scope twice keeps only the last status.
         */
        private final Map<ScopeKey, FeatureToggleStatus> statusByScope = Maps.newHashMap();

        /**
         * Stays null unless set, in which case build() throws NullPointerException.
         */
        private FeatureToggleStatus overallStatus;

        public Builder add(ScopeKey scope, FeatureToggleStatus statusInScope)
        {
            statusByScope.put(scope, statusInScope);
            return this;
        }

        public Builder setOverallStatus(FeatureToggleStatus overallStatus)
        {
            this.overallStatus = overallStatus;
            return this;
        }

        public FeatureToggleStatusAcrossScopes build()
        {
            // Each call copies the current entries, so the builder can keep being filled after a
            // build.
            return new FeatureToggleStatusAcrossScopes(overallStatus, statusByScope);
        }
    }
}

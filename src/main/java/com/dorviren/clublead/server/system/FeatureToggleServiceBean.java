/*
 * Builds the toggle list from the feature flag system property: a flag is ON at a scope when that
 * scope's value of the property lists the flag's id. The value at the property's top scope gives
 * the overall status, and every scope the provider reports for the property adds an entry of its
 * own.
 */
package com.dorviren.clublead.server.system;

import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The feature flags as toggles: a flag is ON where the feature flag system property lists its id.
 * The overall status is the one at the property's top scope; each scope with its own value of the
 * property is listed with its status.
 */
@Stateless
public class FeatureToggleServiceBean implements FeatureToggleService {

    @EJB
    private SystemPropertyProvider systemPropertyProvider;

    @Override
    public FeatureToggles getFeatureToggles() {
        ScopeKey topScopeKey = systemPropertyProvider.getTopScopeKey(SystemPropertyKey.FEATURE_FLAGS);
        List<String> topValue = systemPropertyProvider.getValue(SystemPropertyKey.FEATURE_FLAGS, topScopeKey);
        Set<ScopeKey> scopeKeys = systemPropertyProvider.getScopeKeys(SystemPropertyKey.FEATURE_FLAGS);
        List<FeatureToggle> toggles = new ArrayList<>();
        // One toggle per FeatureFlag constant, named after the constant, always with a null
        // description link.
        for (FeatureFlag flag : FeatureFlag.values()) {
            FeatureToggleStatusAcrossScopes.Builder status = new FeatureToggleStatusAcrossScopes.Builder()
                    .setOverallStatus(status(flag, topValue));
            for (ScopeKey scopeKey : scopeKeys) {
                // The property is read again for every flag and scope, and a scope whose value is
                // null counts as OFF there.
                status.add(scopeKey, status(flag, systemPropertyProvider.getValue(SystemPropertyKey.FEATURE_FLAGS, scopeKey)));
            }
            toggles.add(new FeatureToggle(flag.getId(), flag.name(), null, status.build()));
        }
        return new FeatureToggles(toggles);
    }

    private static FeatureToggleStatus status(FeatureFlag flag, @Nullable List<String> flags) {
        // A null value counts as listing no flags; e.g. the value ["x"] gives ON to the flag with
        // id "x" and OFF to every other flag.
        return flags != null && flags.contains(flag.getId()) ? FeatureToggleStatus.ON : FeatureToggleStatus.OFF;
    }
}

/*
 * Keeps one throttle policy per action type in memory and rebuilds it when the requested
 * configuration changes. getPolicy returns the cached policy when its configuration equals the one
 * passed. Otherwise it disposes the old policy, creates a per-person-and-target serializing policy
 * and caches that. All map access happens under one lock, so lookup, disposal and replacement form
 * a single step.
 */
package com.dorviren.clublead.server.action.throttle;

import com.dorviren.clublead.server.events.ActionType;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;

import java.util.Map;

public final class LocalThrottlePolicyProvider implements ThrottlePolicyProvider {

    private final Map<ActionType, ThrottlePolicy> policies = Maps.newHashMap();
    private final Object lock = new Object();

    @Override
    public ThrottlePolicy getPolicy(final ActionExecutorThrottlePolicyConfiguration policyConfiguration, final ActionType actionType) {
        synchronized (lock) {
            ThrottlePolicy existingPolicy = policies.get(actionType);
            // A missing entry counts as a mismatch, so the first call for an action type creates
            // its policy.
            if (!policyMatchesConfiguration(existingPolicy, policyConfiguration)) {
                if (existingPolicy != null) {
                    existingPolicy.dispose();
                }
                existingPolicy = newPolicyForConfiguration(policyConfiguration);
                policies.put(actionType, existingPolicy);
            }

            return existingPolicy;
        }
    }

    private ThrottlePolicy newPolicyForConfiguration(final ActionExecutorThrottlePolicyConfiguration policyConfiguration) {
        return new SerializeByPersonAndTargetThrottlePolicy(policyConfiguration);
    }

    private boolean policyMatchesConfiguration(final ThrottlePolicy policy, final ActionExecutorThrottlePolicyConfiguration policyConfiguration) {
        return policy != null && policy.getConfiguration().equals(policyConfiguration);
    }

}

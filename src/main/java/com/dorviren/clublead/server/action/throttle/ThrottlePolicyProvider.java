package com.dorviren.clublead.server.action.throttle;

import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;

/**
 * A provider of throttle policies.
 * The provide keeps track of the throttle policies associated with
 * each {@link ActionType} executor that supports throttling and the
 * corresponding configuration.
 */
public interface ThrottlePolicyProvider {

    /**
     * Returns the associated throttle policy for the given
     * {@link ActionType} executor and configuration.
     * 
     * @param policyConfiguration
     *            the associated configuration
     * @param actionType
     *            the type of action for which execution throttling policy should be applied
     * @return the throttle policy
     */
    ThrottlePolicy getPolicy(ActionExecutorThrottlePolicyConfiguration policyConfiguration, ActionType actionType);

}

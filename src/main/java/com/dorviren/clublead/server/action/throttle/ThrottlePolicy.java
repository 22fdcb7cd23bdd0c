package com.dorviren.clublead.server.action.throttle;

import com.dorviren.clublead.server.action.ActionExecutor;
import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

/**
 * Enforces a particular throttle policy that applies to a single {@link ActionType}
 */
public interface ThrottlePolicy {

    /**
     * Executes the component actions using the given {@link ActionExecutor} instance and using the given event and configuration parameters as input according to the throttle policy.
     * 
     * @param event
     * @param configuration
     * @param actionExecutor
     *            the {@link ActionExecutor} that will execute the actual action
     * @return
     *         <code>true</code> if the execution was successful and <code>false</code> otherwise
     */
    boolean executeWithThrottle(Event event, EventConfigurationDTO configuration, ActionExecutor actionExecutor);

    /**
     * Disposes the throttle policy, releasing any resources associated with it.
     */
    void dispose();

    /**
     * Returns the policy configuration for this policy.
     */
    ActionExecutorThrottlePolicyConfiguration getConfiguration();

}

/*
 * Wraps another ActionExecutor so its execution can be throttled per scope. For each event it
 * reads the throttle policy configuration stored under the given system property key for the
 * event's scope. With none it calls the wrapped executor directly. Otherwise it gets a policy for
 * that configuration and action type from a provider shared by all instances, and the policy
 * decides how to run the wrapped executor. Events without a scope are logged and dropped with a
 * true result, and init is forwarded unchanged.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.action.throttle.LocalThrottlePolicyProvider;
import com.dorviren.clublead.server.action.throttle.ThrottlePolicy;
import com.dorviren.clublead.server.action.throttle.ThrottlePolicyProvider;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

/**
 * {@link ActionExecutor} that implements Decorator pattern in order to apply throttle policy to a delegated ActionExecutor.
 */
public final class ThrottleActionExecutorDecorator implements ActionExecutor {

    private static final Logger log = LoggerFactory.getLogger(ThrottleActionExecutorDecorator.class);
    /**
     * Static, so every decorator asks the same provider instance for its policies.
     */
    private static final ThrottlePolicyProvider policyProvider = new LocalThrottlePolicyProvider();

    private final ActionExecutor decorated;
    private final SystemPropertyKey<ActionExecutorThrottlePolicyConfiguration> configurationPropertyKey;
    private final ActionType actionType;

    /**
     * Constructor
     * @param decorated the delegated ActionExecutor that will run after successful policy validation.
     * @param configurationPropertyKey The {@link ActionExecutorThrottlePolicyConfiguration} system property key.
     * @param actionType The action type.
     */
    public ThrottleActionExecutorDecorator(ActionExecutor decorated,
                                           SystemPropertyKey<ActionExecutorThrottlePolicyConfiguration> configurationPropertyKey,
                                           ActionType actionType) {
        this.decorated = decorated;
        this.configurationPropertyKey = configurationPropertyKey;
        this.actionType = actionType;
    }

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        try {
            if (event.getData() != null && event.getData().getScope() != null) {
                // The lookup uses the scope, so one action type can be throttled in some scopes
                // and run freely in others.
                ActionExecutorThrottlePolicyConfiguration policyConfiguration = SystemPropertyCache.getInstance().getValue(configurationPropertyKey, event.getData().getScope());
                if (policyConfiguration == null) {
                    // in this case no policy is defined - do nothing and continue execution
                    return decorated.execute(event, configuration);
                }

                ThrottlePolicy policy = policyProvider.getPolicy(policyConfiguration, actionType);
                // The policy receives the wrapped executor and the call's arguments, and execute
                // returns whatever the policy returns.
                return policy.executeWithThrottle(event, configuration, decorated);
            }
            log.error("Error while executing delegate with Throttle Policy due to invalid/absent scope. " +
                    "THE MESSAGE WILL BE DROPPED AND LOST for " +
                    "event type: {}, ref: {}, source: {}",
                    event.getType(), event.getReference(), event.getSource());
            log.trace("Error while executing delegate with Throttle Policy due to invalid/absent scope. THE MESSAGE WILL BE DROPPED AND LOST for event type: {}, ref: {}, source: {}, configuration: {}",
                    event.getType(), event.getReference(), event.getSource(), configuration);

            // True is returned although the wrapped executor never ran.
            return true;
        } catch (Exception e) {
            // Exceptions from the policy or the wrapped executor are logged and rethrown
            // unchanged.
            log.warn(MarkerFactory.getMarker("DEV-68748"), "Caught an exception during ThrottleActionExecutorDecorator.execute()", e);
            throw e;
        }
    }

    @Override
    public void init(final PropertyConfiguration properties) {
        // Only the wrapped executor has settings; the decorator's own fields are fixed at
        // construction.
        decorated.init(properties);
    }
}

/*
 * Runs a push-message action for an event. It first checks that the event carries a scope, that
 * the push licence is enabled for that scope and that the configuration names a target key. It
 * then looks up the target through a PushService borrowed from FacadeFactory and posts the
 * message. Each skip path returns true, and only a failed post returns false. Every post passes
 * the includeInMessageHistory flag set by init, so init should run before execute.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.actions.PushMessageAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.PushService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

public class PushActionExecutor implements ActionExecutor {

    private static final Logger log = LoggerFactory.getLogger(PushActionExecutor.class);

    /**
     * False unless init finds the property equal to Boolean.TRUE; a null or missing value leaves
     * it false.
     */
    private boolean includeInMessageHistory;

    @Override
    public boolean execute (Event event, EventConfigurationDTO eventConfiguration) {
        try {
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(eventConfiguration);
            // Without a scope the licence check cannot run, so the event falls through to the
            // error logs below and is dropped.
            if (event.getData() != null && event.getData().getScope() != null) {
                Scope scope = event.getData().getScope();
                // execute this action only if scope is valid and push messages are enabled

                final boolean shoudExecuteTheAction = shouldExecuteThePushAction (event, scope, eventConfiguration);
                // A disabled licence or a null target key counts as handled: true is returned and
                // nothing is sent.
                if(!shoudExecuteTheAction) {
                    return true;
                }

                final PushService pushService = FacadeFactory.getService(PushService.class);
                // The finally releases the service on every path out of this block, including the
                // early return for an unknown target and any exception from the post.
                try {
                    PushMessageTargetDTO pushMessageTarget = pushService.getPushMessageTarget(eventConfiguration.getPushMessageTargetKey());
                    if (pushMessageTarget == null) {
                        log.warn("Message target key of event {} - with ref.: {} - is invalid", event.getType(), event.getSource());
                        return true;
                    }

                    return postMessage(pushService, event, eventConfiguration, pushMessageTarget);
                } finally {
                    FacadeFactory.releaseService(pushService);
                }

            }
            log.error("Error while sending push message due to invalid/absent scope info. " +
                    "THE MESSAGE WILL BE DROPPED AND LOST for " +
                    "event type: {}, ref: {}, source: {}",
                    event.getType(), event.getReference(), event.getSource());
            // The trace line repeats the error with the event data added, so the full payload
            // appears only at trace level.
            log.trace("Error while sending push message due to invalid/absent scope info. " +
                    "THE MESSAGE WILL BE DROPPED AND LOST for " +
                    "event type: {}, ref: {}, source: {}, data: {}",
                    event.getType(), event.getReference(), event.getSource(), event.getData());
            return true;
        } catch (Exception e) {
            // Logs and rethrows the same exception; the try body throws no checked exceptions, so
            // the rethrow needs no throws clause.
            log.warn(MarkerFactory.getMarker("DEV-68748"), "Caught an exception during PushActionExecutor.", e);
            throw e;
        }
    }


    /**
     * The licence is checked before the target key, so a scope without the push licence logs only
     * the licence warning even when the key is also null.
     */
    public boolean shouldExecuteThePushAction(Event event, Scope scope, EventConfigurationDTO configuration) {
        boolean isPushFeatureEnabled = new LicenseResolverImpl(LicenseCache.getInstance()).isLicenseEnabled(LicenseType.PUSH, scope);
        if (!isPushFeatureEnabled) {
            log.warn("Push Message feature is disabled for scope {} ({})", scope.getName(), scope.getScopeKey());
            return false;
        }

        if (configuration.getPushMessageTargetKey() == null) {
            log.warn("Message target key of event {} - {} - is null", event.getType(), event.getSource());
            return false;
        }

        return true;
    }

    private boolean postMessage(final PushService pushService, final Event event, final EventConfigurationDTO eventConfiguration, final PushMessageTargetDTO pushMessageTarget) {
        final FederatedIntegerKey callerKey = event.getData().getCallerKey();
        // The template key comes from the same configuration; the service's boolean result decides
        // between the info log and the rollback warning.
        final boolean isSuccessful = pushService.postMessage(event, eventConfiguration, pushMessageTarget, eventConfiguration.getTemplateKey(), includeInMessageHistory);
        if (isSuccessful) {
            log.info("Push message was created by {}", callerKey);
            return true;
        } else {
            log.warn("rollback for event {} - configuration {} (id: {}) - caller ID is {}", event.getType(), eventConfiguration.getSubject(), eventConfiguration.getId(), callerKey);
            return false;
        }
    }


    @Override
    public void init(final PropertyConfiguration properties) {
        if (properties != null) {
            this.includeInMessageHistory = Boolean.TRUE.equals(properties.getValue(PushMessageAction.INCLUDE_IN_PUSH_MESSAGE_HISTORY));
        }
    }

}

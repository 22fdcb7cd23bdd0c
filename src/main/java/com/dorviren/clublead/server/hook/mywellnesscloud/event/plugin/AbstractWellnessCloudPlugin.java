/*
 * Base for this integration's event hook executors. It holds the config the plugin was created
 * with and builds results tagged with the MY_WELLNESS_CLOUD hook for OK, error and retry outcomes.
 * The facility URL helpers chain from event data to the receiver's person key, then to its center
 * key, then to a center id looked up in the global scope provider.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.event.EventHookExecutor;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;

abstract class AbstractWellnessCloudPlugin extends EventHookExecutor {

    /**
     * This is the same config object the descriptor used as this plugin's cache key.
     */
    final WellnessCloudConfig config;

    AbstractWellnessCloudPlugin(WellnessCloudConfig config) {
        this.config = config;
    }

    EventHookResult ok() {
        return new EventHookResult(IntegrationHook.MY_WELLNESS_CLOUD, EventHookResultType.OK);
    }

    EventHookResult error() {
        return new EventHookResult(IntegrationHook.MY_WELLNESS_CLOUD, EventHookResultType.ERROR);
    }

    EventHookResult errorRetry() {
        // Unlike error(), this marks the outcome with the RETRY result type.
        return new EventHookResult(IntegrationHook.MY_WELLNESS_CLOUD, EventHookResultType.RETRY);
    }

    String getCenterFacilityUrl(int centerId) {
        CenterInfo personCenterDetails = ScopeProvider.getGlobal().getCenter(centerId);
        return personCenterDetails.getFacilityUrl();
    }

    String getCenterFacilityUrl(PersonKey personKey) {
        // The person's center, not any center carried by the event, decides which facility URL is
        // used.
        CenterKey personCenter = personKey.getCenterKey();
        return getCenterFacilityUrl(personCenter.toInt());
    }

    String getCenterFacilityUrl(EventData eventData){
        PersonKey personKey = eventData.getReceiver().getPersonKey();
        return getCenterFacilityUrl(personKey);
    }
}

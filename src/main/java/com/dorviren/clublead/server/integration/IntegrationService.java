/*
 * Declares the local EJB contract for integration hooks: creating, updating, activating,
 * inactivating, deleting and listing them per scope, and running them. Hooks run in three ways:
 * event hooks fired for an event type, web hooks reached by request path, and a single event hook
 * applied to one person.
 */
package com.dorviren.clublead.server.integration;

import com.dorviren.clublead.server.core.entities.IntegrationHookEntity;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.hook.IntegrationHookStatus;
import com.dorviren.clublead.server.hook.event.EventHookRequest;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.ClientException;

import java.io.IOException;
import java.util.Collection;

import javax.ejb.Local;

/**
 * Local interface, so only callers in the same application reach its implementation.
 */
@Local
public interface IntegrationService {

    //Create, update, get, etc integration hooks
    IntegrationHookEntity getIntegrationHook(IntegrationHookId integrationHookId);
    /**
     * Creating and updating both take a PropertyConfiguration and declare PropertyParseException
     * as well as IOException.
     */
    IntegrationHookEntity createIntegrationHook(Scope scopeType, String name, IntegrationHook integrationHook, IntegrationHookStatus status, PropertyConfiguration configuration) throws IOException, PropertyParseException;
    void updateIntegrationHook(IntegrationHookId integrationHookId, String name, IntegrationHook integrationHook, PropertyConfiguration configuration) throws IOException, PropertyParseException;
    /**
     * Takes a list of scopes plus a flag for inactive hooks, while getResolvedIntegrationHooks
     * takes a single scope.
     */
    Collection<IntegrationHookEntity> getIntegrationHooks(ScopeList scopes, boolean includeInactive);
    Collection<IntegrationHookEntity> getResolvedIntegrationHooks(Scope scope);
    /**
     * Returns nothing, so callers get no per-hook outcome from event execution.
     */
    void executeEventIntegrationHooks(Scope scope, EventType eventType, EventDataProvider dataProvider, FederatedIntegerKey key);
    void inactivateIntegrationHook(IntegrationHookId integrationHookId);
    void activateIntegrationHook(IntegrationHookId integraionHookId);
    void deleteIntegrationHook(IntegrationHookId integrationHookId);

    /**
     * Dispatches by request path and returns the WebHookResponse a web hook produces, such as the
     * JSON bodies StripeNotificationPlugin builds.
     */
    WebHookResponse executeWebIntegrationHook(WebHookPath path, WebHookData data);
    /**
     * Selects a hook by id and descriptor class, runs it for one person and may throw
     * ClientException.
     */
    EventHookResult runApplyStepForEventHook(IntegrationHookId integrationHookId,
                    Class<? extends IntegrationHookDescriptor> descriptorClass,
                    PersonKey personKey) throws ClientException;

    /**
     * Accepts the EventHookResult that runApplyStepForEventHook and executeEventHookRequest
     * return.
     */
    void addExecutionResultNote(PersonKey personKey, EventHookResult result) throws ClientException;
    EventHookResult executeEventHookRequest(EventHookRequest request);
    /**
     * onlyActive decides whether inactive hooks count when checking the given scopes.
     */
    boolean isIntegrationHookConfigured(IntegrationHook integrationHook, ScopeList scopeList, boolean onlyActive);
}

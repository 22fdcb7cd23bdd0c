package com.dorviren.server.integration;

import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookDTO;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.hook.IntegrationHookListItemDTO;
import com.dorviren.clublead.server.hook.IntegrationHookStatus;
import com.dorviren.clublead.server.hook.event.EventHookRequest;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.security.Password;

import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface IntegrationFacade {

	/**
	 * Interface fields are implicitly public static final. These are shared parameter names, so
	 * their string values must stay stable for whatever reads them.
	 */
	String QLIK_PARAMETER_USERNAME = "username";
	String QLIK_PARAMETER_PASSWORD = "password";	
	String QLIK_PARAMETER_TARGET_ID = "targetId";
	String QLIK_PARAMETER_PROXY_REST_URI = "proxyRestUri";

	public Collection<IntegrationHookListItemDTO> getIntegrationHookListItems(final ScopeKey scopeKey, boolean onlyActiveHooks);
	public IntegrationHookDTO getIntegrationHook(IntegrationHookId integrationHookId);

	/**
	 * Create a new integration hook.
	 *
	 * @param hookScope the scope on which to create the hook
	 *
	 * @param hookName the local name of the hook
	 *
	 * @param hookType the type of the hook  
	 *
	 * @param hookStatus the status of the new hook
	 *
	 * @param hookSetup the set of properties specific to the hook type
	 *
	 * @return the newly created integration hook
	 */
	public IntegrationHookDTO createIntegrationHook(Scope hookScope, String hookName, IntegrationHook hookType, IntegrationHookStatus hookStatus, PropertyConfiguration hookSetup);

	/**
	 * Takes no status argument. Status changes go only through inactivate and activate.
	 */
	public void updateIntegrationHook(IntegrationHookId integrationHookId, String hookName, IntegrationHook hookType, PropertyConfiguration hookSetup);
	public void inactivateIntegrationHook(IntegrationHookId integrationHookId);
	public void activateIntegrationHook(IntegrationHookId integrationHookId);

	public WebHookResponse executeWebIntegrationHook(WebHookPath webHookPath, WebHookData webhookData);
	
	/**
	 * Deletes the integration hook.
	 * */
	public void deleteIntegrationHook(IntegrationHookId integrationHookId);

	/**
	 * Returns Guava's Optional, not java.util.Optional. Check isPresent before calling get.
	 */
	public Optional<String> fetchQlikHubUrl(final String defaultApiRestUri, final Password defaultAuthentication, final String proxyRestUri, final String targetId);	

	public EventHookResult executeEventHookRequest(EventHookRequest request);

	/**
	 * Checks if the integration hook is configured on the scope
	 * or its parents.
	 * @param eventHookType The type to find configuration for
	 * @param scope The scope for which to search for integration hook configuration (including parent scopes)
	 * @return Whether configuration was found
	 */
	public boolean isIntegrationHookConfigured(IntegrationHook eventHookType, ScopeKey scope, boolean abortIfNeeded);
}

/*
 * The client facade for integration hooks. Every method hands its work to IntegrationService.
 * Methods that change a hook first check that the caller holds EDIT_INTEGRATION_HOOK in the hook's
 * scope. Returned entities are turned into DTOs here. The checked IO and property parse exceptions
 * are rethrown as EJBException. The class admits STAFF and SYSTEM callers, the interceptors run
 * around each call, and only web hook execution also admits WEB.
 */
package com.dorviren.server.integration;

import com.dorviren.clublead.server.core.entities.IntegrationHookEntity;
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
import com.dorviren.clublead.server.integration.IntegrationService;
import com.dorviren.clublead.server.logging.AuditLoggingInterceptor;
import com.dorviren.clublead.server.logging.LoggingInterceptor;
import com.dorviren.clublead.server.security.SandboxInterceptor;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.security.Password;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

/**
 * The integration hooks for the client: listing, editing and activating them (editing needs
 * {@link Actions#EDIT_INTEGRATION_HOOK} in the hook's scope), and running them, through
 * {@link IntegrationService}.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
@Interceptors({ SandboxInterceptor.class, LoggingInterceptor.class, AuditLoggingInterceptor.class })
public class IntegrationFacadeBean extends FacadeBeanBase implements IntegrationFacade {

	// The service that all reads, changes and hook runs go through.
	@EJB
	private IntegrationService integrationService;

	/**
	 * The hooks of the scope, the scopes above it and those below it. The flag is passed on as
	 * whether inactive hooks are included, as the hook list's "include inactive" choice gives it.
	 */
	@Override
	public Collection<IntegrationHookListItemDTO> getIntegrationHookListItems(final ScopeKey scopeKey, boolean onlyActiveHooks) {
		List<IntegrationHookListItemDTO> items = new ArrayList<>();
		// ScopeList.expandUpAndDown widens the key before the query; the flag is passed on
		// unchanged.
		for (IntegrationHookEntity hook : integrationService.getIntegrationHooks(ScopeList.expandUpAndDown(scopeKey), onlyActiveHooks)) {
			// A hook with no scope gets a null scope key in its item rather than failing; items
			// keep the service's order.
			items.add(new IntegrationHookListItemDTO(hook.getIntegrationHookId(), hook.getScope() == null ? null : hook.getScope().getScopeKey(),
					hook.getName(), hook.getHookSpecification(), hook.getStatus()));
		}
		return items;
	}

	@Override
	public IntegrationHookDTO getIntegrationHook(IntegrationHookId integrationHookId) {
		// Reading one hook makes no scoped check; only the class-level roles apply.
		return toDTO(integrationService.getIntegrationHook(integrationHookId));
	}

	@Override
	public IntegrationHookDTO createIntegrationHook(Scope hookScope, String hookName, IntegrationHook hookType, IntegrationHookStatus hookStatus,
			PropertyConfiguration hookSetup) {
		// The check uses the scope the caller asks for and runs before the service call, so the
		// hook is created only once the check has returned.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_INTEGRATION_HOOK, hookScope);
		try {
			return toDTO(integrationService.createIntegrationHook(hookScope, hookName, hookType, hookStatus, hookSetup));
		} catch (IOException | PropertyParseException e) {
			// The checked exceptions become a runtime EJBException, which rolls back the container
			// transaction.
			throw new EJBException(e);
		}
	}

	@Override
	public void updateIntegrationHook(IntegrationHookId integrationHookId, String hookName, IntegrationHook hookType, PropertyConfiguration hookSetup) {
		// checkEdit reads the stored hook to find its scope, so the check uses the stored scope
		// and not anything the caller passes in.
		checkEdit(integrationHookId);
		try {
			integrationService.updateIntegrationHook(integrationHookId, hookName, hookType, hookSetup);
		} catch (IOException | PropertyParseException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void inactivateIntegrationHook(IntegrationHookId integrationHookId) {
		checkEdit(integrationHookId);
		integrationService.inactivateIntegrationHook(integrationHookId);
	}

	@Override
	public void activateIntegrationHook(IntegrationHookId integrationHookId) {
		checkEdit(integrationHookId);
		integrationService.activateIntegrationHook(integrationHookId);
	}

	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "WEB" })
	public WebHookResponse executeWebIntegrationHook(WebHookPath webHookPath, WebHookData webhookData) {
		return integrationService.executeWebIntegrationHook(webHookPath, webhookData);
	}

	@Override
	public void deleteIntegrationHook(IntegrationHookId integrationHookId) {
		checkEdit(integrationHookId);
		integrationService.deleteIntegrationHook(integrationHookId);
	}

	/**
	 * No hub address is fetched: the tree holds no client of the BI hub.
	 */
	@Override
	public Optional<String> fetchQlikHubUrl(final String defaultApiRestUri, final Password defaultAuthentication, final String proxyRestUri,
			final String targetId) {
		// Returns absent for any arguments; none of them are read.
		return Optional.absent();
	}

	@Override
	public EventHookResult executeEventHookRequest(EventHookRequest request) {
		return integrationService.executeEventHookRequest(request);
	}

	/**
	 * The flag is passed on as whether only active hooks count.
	 */
	@Override
	public boolean isIntegrationHookConfigured(IntegrationHook eventHookType, ScopeKey scope, boolean abortIfNeeded) {
		// Searches ScopeList.expandUp of the scope with a null second argument. The hook list uses
		// expandUpAndDown instead.
		return integrationService.isIntegrationHookConfigured(eventHookType, ScopeList.expandUp(scope, null), abortIfNeeded);
	}

	private void checkEdit(IntegrationHookId integrationHookId) {
		// Every edit reads the hook once here for its scope, and the service then reads or changes
		// it again.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_INTEGRATION_HOOK, integrationService.getIntegrationHook(integrationHookId).getScope());
	}

	private static IntegrationHookDTO toDTO(IntegrationHookEntity hook) {
		// The stored config bytes are turned back into a PropertyConfiguration. Unlike the list
		// item, this DTO carries no status.
		return new IntegrationHookDTO(hook.getIntegrationHookId(), hook.getScope() == null ? null : hook.getScope().getScopeKey(), hook.getName(),
				hook.getHookSpecification(), PropertyConfiguration.fromDatabaseBytes(hook.getConfig()));
	}
}

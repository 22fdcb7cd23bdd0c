/*
 * Stores integration hooks as entities and runs them. Create and update first check the
 * configuration by building every plugin of the hook, then store it as bytes. For an event, the
 * active hooks of the scope and its parents are ordered nearest scope first, and each event plugin
 * that accepts the event is queued on the event hook transport. The queued request later comes
 * back through executeEventHookRequest, which runs the plugin. A web request goes to the first
 * active hook with a scope whose web plugin takes the path.
 */
package com.dorviren.clublead.server.integration;

import com.dorviren.clublead.server.core.entities.IntegrationHookEntity;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.IntegrationHookStatus;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.hook.event.EventHookExecutor;
import com.dorviren.clublead.server.hook.event.EventHookRequest;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.jms.EventHookServerTransport;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.ClientException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the integration hooks (rows of integration_hook) and runs them: an event runs the event
 * plugins of the active hooks of its scope and the scopes above it, each through the event hook
 * queue its plugin names; a web request is answered by the first web plugin of an active hook
 * that takes its path.
 */
@Stateless
public class IntegrationServiceBean implements IntegrationService {

	/**
	 * Logs plugins whose stored configuration cannot be parsed; such plugins are skipped, not
	 * raised.
	 */
	private static final Logger log = LoggerFactory.getLogger(IntegrationServiceBean.class);

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * @throws EJBException when no hook has the id
	 */
	@Override
	public IntegrationHookEntity getIntegrationHook(IntegrationHookId integrationHookId) {
		// A missing id becomes EJBException here, and the activate, inactivate, delete and update
		// methods all go through this lookup.
		IntegrationHookEntity hook = em.find(IntegrationHookEntity.class, integrationHookId.getId());
		if (hook == null) {
			throw new EJBException("No integration hook with id " + integrationHookId);
		}
		return hook;
	}

	/**
	 * The configuration is checked by setting up each plugin of the hook with it.
	 */
	@Override
	public IntegrationHookEntity createIntegrationHook(Scope scopeType, String name, IntegrationHook integrationHook, IntegrationHookStatus status,
			PropertyConfiguration configuration) throws IOException, PropertyParseException {
		// The check runs first, so a configuration a plugin rejects throws PropertyParseException
		// and nothing is persisted.
		checkConfiguration(integrationHook, configuration);
		IntegrationHookEntity hook = new IntegrationHookEntity();
		hook.setScope(scopeType);
		hook.setName(name);
		hook.setHook(integrationHook);
		hook.setStatus(status);
		// The configuration is stored as bytes, and the run methods parse it again each time a
		// plugin is built.
		hook.setConfig(configuration.toDatabaseBytes());
		em.persist(hook);
		return hook;
	}

	@Override
	public void updateIntegrationHook(IntegrationHookId integrationHookId, String name, IntegrationHook integrationHook,
			PropertyConfiguration configuration) throws IOException, PropertyParseException {
		// Checked before the lookup, so a bad configuration fails even for an unknown id. Update
		// changes name, hook type and configuration, never scope or status.
		checkConfiguration(integrationHook, configuration);
		IntegrationHookEntity hook = getIntegrationHook(integrationHookId);
		hook.setName(name);
		hook.setHook(integrationHook);
		hook.setConfig(configuration.toDatabaseBytes());
	}

	@SuppressWarnings("rawtypes")
	private static void checkConfiguration(IntegrationHook integrationHook, PropertyConfiguration configuration) throws PropertyParseException {
		// Every hook type is checked, not just event and web, so the configuration must suit all
		// of the hook's plugins.
		for (IntegrationHookType type : IntegrationHookType.values()) {
			for (IntegrationHookDescriptor descriptor : integrationHook.getDescriptors(type)) {
				// The instance is discarded; only the exception from building it counts.
				descriptor.getPluginInstance(configuration);
			}
		}
	}

	@Override
	public Collection<IntegrationHookEntity> getIntegrationHooks(ScopeList scopes, boolean includeInactive) {
		List<String> fullIds = fullIds(scopes);
		// An empty scope list returns at once and runs no query.
		if (fullIds.isEmpty()) {
			return new ArrayList<>();
		}
		return em.createNamedQuery("IntegrationHookEntity.FIND_BY_SCOPE_LIST", IntegrationHookEntity.class).setParameter("scopes", fullIds)
				.setParameter("status", statuses(!includeInactive)).getResultList();
	}

	/**
	 * @return the active hooks of the scope and the scopes above it, nearest first
	 */
	@Override
	public Collection<IntegrationHookEntity> getResolvedIntegrationHooks(Scope scope) {
		List<IntegrationHookEntity> hooks = new ArrayList<>();
		if (scope == null) {
			return hooks;
		}
		// Only active hooks are fetched, for the scope and every scope above it.
		Collection<IntegrationHookEntity> found = getIntegrationHooks(ScopeList.expandUp(scope), false);
		List<Scope> order = new ArrayList<>();
		order.add(scope);
		order.addAll(scope.getAllParents());
		// Order follows the scope chain. For a center under a region under the top level, the
		// center's hooks come first, then the region's, then the top level's, each in query order.
		for (Scope level : order) {
			for (IntegrationHookEntity hook : found) {
				if (level.equals(hook.getScope())) {
					hooks.add(hook);
				}
			}
		}
		// Hooks whose scope matches none of the levels are appended last, so no fetched hook is
		// lost.
		for (IntegrationHookEntity hook : found) {
			if (!hooks.contains(hook)) {
				hooks.add(hook);
			}
		}
		return hooks;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void executeEventIntegrationHooks(Scope scope, EventType eventType, EventDataProvider dataProvider, FederatedIntegerKey key) {
		// One container is shared by all hooks and plugins of this event.
		EventDataContainer dataContainer = new EventDataContainer(dataProvider);
		for (IntegrationHookEntity hook : getResolvedIntegrationHooks(scope)) {
			for (IntegrationHookDescriptor descriptor : hook.getHookSpecification().getDescriptors(IntegrationHookType.EVENT)) {
				EventHookExecutor executor;
				try {
					// Each plugin is built from the stored configuration every time; a parse
					// failure skips only this plugin.
					executor = (EventHookExecutor) descriptor.getPluginInstance(PropertyConfiguration.fromDatabaseBytes(hook.getConfig()));
				} catch (PropertyParseException e) {
					log.error("Integration hook {} cannot be set up", hook.getId(), e);
					continue;
				}
				// Each plugin decides for itself whether the event concerns it; the event is only
				// queued here, not run.
				if (executor.isExecutionCandidate(eventType, dataContainer, key)) {
					EventHookRequest request = new EventHookRequest(executor, eventType, dataContainer.getEventData());
					// The plugin also picks the queue type for this event.
					ServerTransportFactory.getEventHookTransport().send(
							new EventHookServerTransport.EventHookAndType(request, executor.getTargetQueueType(eventType, dataContainer.getEventData())));
				}
			}
		}
	}

	@Override
	public void inactivateIntegrationHook(IntegrationHookId integrationHookId) {
		getIntegrationHook(integrationHookId).setStatus(IntegrationHookStatus.INACTIVE);
	}

	@Override
	public void activateIntegrationHook(IntegrationHookId integraionHookId) {
		getIntegrationHook(integraionHookId).setStatus(IntegrationHookStatus.ACTIVE);
	}

	@Override
	public void deleteIntegrationHook(IntegrationHookId integrationHookId) {
		// The entity is removed in this transaction; an unknown id throws before anything is
		// removed.
		em.remove(getIntegrationHook(integrationHookId));
	}

	/**
	 * @return the answer of the first web plugin of an active hook that takes the path, or an
	 *         error when none does
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public WebHookResponse executeWebIntegrationHook(WebHookPath path, WebHookData data) {
		// Every active hook is tried, whatever its scope, in query order; the first plugin that
		// takes the path answers and the rest are not asked.
		for (IntegrationHookEntity hook : em.createNamedQuery("IntegrationHookEntity.FIND_ACTIVE", IntegrationHookEntity.class).getResultList()) {
			for (IntegrationHookDescriptor descriptor : hook.getHookSpecification().getDescriptors(IntegrationHookType.WEB)) {
				WebHookExecutor executor;
				try {
					executor = (WebHookExecutor) descriptor.getPluginInstance(PropertyConfiguration.fromDatabaseBytes(hook.getConfig()));
				} catch (PropertyParseException e) {
					log.error("Integration hook {} cannot be set up", hook.getId(), e);
					continue;
				}
				// Hooks without a scope are skipped, because the plugin is given the hook's scope
				// to decide with.
				if (hook.getScope() != null && executor.isExecutionCandidate(path, data, hook.getScope())) {
					return executor.execute(Optional.of(path), data, IntegrationHookOrigin.WEB);
				}
			}
		}
		// Returned rather than thrown, so the web caller gets an error answer.
		return WebHookResponse.error("No integration hook takes the path " + path);
	}

	/**
	 * No apply step runs the event plugins of a hook in this tree.
	 *
	 * @throws ClientException always
	 */
	@Override
	public EventHookResult runApplyStepForEventHook(IntegrationHookId integrationHookId, Class<? extends IntegrationHookDescriptor> descriptorClass,
			PersonKey personKey) throws ClientException {
		// Nothing is run before the exception.
		throw new ClientException("The integration hook " + integrationHookId + " cannot be run as an apply step");
	}

	/**
	 * The result is logged: persons have no notes to add it to.
	 */
	@Override
	public void addExecutionResultNote(PersonKey personKey, EventHookResult result) throws ClientException {
		// Returns normally, so callers that add notes go on unaffected.
		log.info("Integration hook result for {}: {} {}", personKey, result.getNoteTitle(), result.getNoteDescription());
	}

	@Override
	@SuppressWarnings("unchecked")
	public EventHookResult executeEventHookRequest(EventHookRequest request) {
		// The provider returns the data that was stored in the request when it was queued.
		EventDataProvider data = request::getData;
		// A queued request always runs with the normal queue origin, whatever queue it came from.
		return request.getExecutor().execute(Optional.<EventType<?>> of(request.getType()), data, IntegrationHookOrigin.NORMAL_QUEUE);
	}

	@Override
	public boolean isIntegrationHookConfigured(IntegrationHook integrationHook, ScopeList scopeList, boolean onlyActive) {
		List<String> fullIds = fullIds(scopeList);
		// As in getIntegrationHooks, an empty scope list returns at once without a query.
		if (fullIds.isEmpty()) {
			return false;
		}
		// The named query yields one Boolean; any other value, including null, counts as false.
		return Boolean.TRUE.equals(em.createNamedQuery("IntegrationHookEntity.FIND_BY_INTEGRATION_HOOK_SCOPE_LIST").setParameter("scopes", fullIds)
				.setParameter("status", statuses(onlyActive)).setParameter("plugin", integrationHook).getSingleResult());
	}

	/**
	 * The full ids of the scopes, in list order, are the query parameter.
	 */
	private static List<String> fullIds(ScopeList scopes) {
		List<String> fullIds = new ArrayList<>();
		for (Scope scope : scopes) {
			fullIds.add(scope.getFullId());
		}
		return fullIds;
	}

	private static List<IntegrationHookStatus> statuses(boolean onlyActive) {
		// true gives ACTIVE only; false gives every status.
		return onlyActive ? Arrays.asList(IntegrationHookStatus.ACTIVE) : Arrays.asList(IntegrationHookStatus.values());
	}
}

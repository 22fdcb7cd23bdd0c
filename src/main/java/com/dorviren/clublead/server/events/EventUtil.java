/*
 * Decides whether an event may fire for a scope and dispatches it to each matching event
 * configuration's action. A typed trigger first checks the events-enabled property, then runs
 * integration hooks and the external event feed, and only then looks for an active configuration,
 * so hooks run even when no configuration matches. triggerEvent then runs every resolved
 * configuration through the private per-configuration trigger, which applies the caller, pause,
 * push, condition, plugin-filter, batch-log and deleted-receiver checks before sending over JMS or
 * running the action executor directly. External correlation data held by the JNDI handler is
 * copied onto the configuration and unbound, and the Event-based entry points unbind it again in
 * their finally blocks.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.action.ActionExecutor;
import com.dorviren.clublead.server.action.ActionExecutorFactory;
import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.hook.event.EventAndConfiguration;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.event.ExternalEventRequest;
import com.dorviren.clublead.server.integration.IntegrationService;
import com.dorviren.clublead.server.jms.ServerTransportFactory;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.util.JndiExternalDataHandler;
import com.dorviren.common.util.JndiExternalDataHandlerFactory;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.IntegerLoginNameType;
import dk.talnotia.eclub.identifier.ReferenceKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationCache;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class EventUtil {

	private static final Logger log = LoggerFactory.getLogger(EventUtil.class);

	/**
	 * Shared by every call to read the external correlation data and to unbind it once it has been
	 * handed on or the Event-based trigger ends.
	 */
	private static final JndiExternalDataHandler JNDI_EXTERNAL_DATA_HANDLER = JndiExternalDataHandlerFactory
			.createJndiUtil();

	/**
	 * Resolves the center scope from the global scope provider and checks with no source and no
	 * prefilter data.
	 */
	public static boolean canTrigger(int centerId, EventType type) {
		return canTrigger(ScopeProvider.getGlobal().getCenter(centerId),
				type);
	}

	/**
	 * Passes null source and null prefilter data, so only configurations that resolve without a
	 * source and whose filter accepts null data can make this true.
	 */
	public static boolean canTrigger(Scope scope, EventType type) {
		return canTrigger(scope, type, null, null);
	}

	/**
	 * Check whether an event can be triggered. Check for active configuration
	 * patch for event and that events are enabled.
	 * 
	 * @param scope
	 *            scope
	 * @param type
	 *            event type
	 * @param source
	 *            the event source. May be null for global events with no source
	 *            dependency.
	 * @return true if event is configure and trigger permitted.
	 */
	public static boolean canTrigger(Scope scope, EventType type,
			EventSource source, Object prefilterData) {
		// The configuration check runs first, so when no configuration matches, the property is
		// never read and no disabled-events warning is logged.
		return isConfigured(scope, type, source, prefilterData) && eventsEnabled(scope);
	}
	
	/**
	 * Checks whether there's an active event configuration for a given event type and a given scope.
	 * 
	 * @param scope
	 *            the scope, for instance data scope or specified in call (for global events)
	 * @param type
	 *            the type of the event
	 * @param source
	 *            the source of the event; same event may act differently depending on this
	 * @param prefilterData
	 *            data specified which may be used to determine whether an event is interesting
	 *            or not
	 * @return true if an active event configuration exists for the given event type and scope; false otherwise
	 */
	private static boolean isConfigured(Scope scope, EventType type, EventSource source, Object prefilterData) {

		log.debug("{} Resolving event configurations: '{}' for scope: '{}' having source: '{}'", Monitored.EVENT_TRIGGER, type, scope, source);
		// Resolved configurations come from the shared cache, so a configuration change is seen
		// here only once the cache reflects it.
		List<EventConfigurationDTO> configurations = 
				EventConfigurationCache.getInstance().getResolved(scope, type, source);
		log.debug("{} Found event configurations: '{}'", Monitored.EVENT_TRIGGER, configurations);
		// The emptiness test is a shortcut: existActiveConfiguration already returns false for an
		// empty list.
		return !configurations.isEmpty() && existActiveConfiguration(configurations, prefilterData);
	}

	/**
	 * Check that events are enabled with system property.
	 * 
	 * @param scope
	 *            the scope for the property.
	 * @return true if enabled.
	 */
	public static boolean eventsEnabled(@NonNull Scope scope) {
		// The property is read per scope, so events can be off for one center and on for another;
		// a warning is logged on every call while it is off.
		if (!SystemPropertyCache.getInstance().getValue(
				SystemPropertyKey.EVENTS_ENABLED, scope)) {
			log.warn(
					"{} All events disabled with System property SystemPropertyKey.EVENTS_ENABLED, aka MessagesEnabled",
					Monitored.EVENT_TRIGGER);
			return false;
		}
		return true;
	}

	// Checks whether there is an unblocked configuration that passes its prefilter.
	private static boolean existActiveConfiguration(
			List<EventConfigurationDTO> configurations, Object prefilterData) {
		// Stops at the first match, for example [blocked, unblocked with a filter rejecting the
		// data, unblocked with no filter] returns true on the third entry; a list with only
		// blocked entries returns false.
		for (EventConfigurationDTO config : configurations) {
			if (!config.isBlocked()) {
				EventFilter filter = config.getEventFilter();
				// A configuration with no filter counts as active whatever the prefilter data is.
				if (filter == null) {
					return true;
				} else if (filter.preValidation(prefilterData)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Trigger an event.
	 * 
	 * @param event
	 *            the event
	 * @return true if event trigger successful, i.e. sent to action executor -
	 *         not necessarily if the event plugin returns true to execute
	 */
	@Deprecated
	public static boolean trigger(Event event) {
		try {
			EventData data = event.getData();
			Scope scope = data.getScope();

			// Returns false without running hooks when the property is off, just as the typed
			// trigger does.
			if (!eventsEnabled(scope)) {
				return false;
			}

			// Hooks run before the configuration check, so the external feed and integration hooks
			// still see the event when no configuration matches.
			executeIntegrationHooks(scope, event.getType(), EventDataProviderFactory.from(event));

			// No prefilter data is available here, so any configuration filter is asked about
			// null.
			if (!isConfigured(scope, event.getType(), event.getSource(), null)) {
				return false;
			}

			// Any exception from hooks, configuration lookup or actions ends in the catch below
			// and is reported as false.
			return triggerEvent(event, null);
		} catch (Exception e) {
			log.error("[External-Correlation-Data]: Failed event!", e);
			return false;
		}
		finally {
		// Runs on success, failure and early returns alike, so correlation data bound for this
		// call never carries over to the next one.
		JNDI_EXTERNAL_DATA_HANDLER.unbindExternalCorrelationData();
		}
	}

	@WithSpan
	private static void executeIntegrationHooks(Scope scope, EventType eventType, EventDataProvider eventDataProvider) {
		// Attributes are set only when a valid span is current, so calls outside tracing add
		// nothing.
		Span span = Span.current();
		if (span.getSpanContext().isValid()) {
			span.setAttribute("event.type", eventType.getExternalName());
			span.setAttribute("scope.full_id", scope.getFullId());
		}

		log.debug("{} Executing integration hooks. Scope: '{}'", Monitored.EVENT_TRIGGER, scope);
		// Data-converter callers skip both the external feed and the integration hooks.
		if (SecurityUtil.get() != null && SecurityUtil.get().isDataConverter()) {
			return; // Dont make external events for datamodel corrections
		}

		// The template data is built only when the feature flag is set, since building it may be
		// costly.
		if (isEventsAvailableExternally()) {
			Data templateData = eventDataProvider.getEventData().toTemplateData();
			log.debug("{} Sending event externally: '{}'", Monitored.EVENT_TRIGGER, templateData);
			ServerTransportFactory.getExternalEventTransport()
					.send(new ExternalEventRequest(eventType, templateData));
		}

		// Hooks run only for event types that some hook uses; the caller key passed on follows the
		// rules of getCallerKey.
		if (EventTypesForHook.isUsed(eventType)) {
			FederatedIntegerKey callerKey = EventUtil.getCallerKey(scope);
			IntegrationService service = ServiceLookup.byType(IntegrationService.class);
			log.debug("{} Executing event integration hook", Monitored.EVENT_TRIGGER);
			service.executeEventIntegrationHooks(scope, eventType, eventDataProvider, callerKey);
		}
	}

	private static boolean isEventsAvailableExternally() {
		return FeatureFlags.instance().isSet(FeatureFlag.EVENTS_AVAILABLE_EXTERNALLY);
	}

	/**
	 * Delegates with a null source.
	 */
	public static <T> boolean trigger(EventType<T> type, @NonNull Scope scope, T reference, @NonNull EventDataProvider eventDataProvider) {
		return trigger(type, scope, reference, null, eventDataProvider);
	}

	@WithSpan
	public static <T> boolean trigger(EventType<T> type, @NonNull Scope scope, T reference, EventSource source, @NonNull EventDataProvider eventDataProvider) {
				// The span attributes mirror those set in executeIntegrationHooks and
				// triggerEvent, so each traced step carries the event type and full scope id.
				Span span = Span.current();


		if (span.getSpanContext().isValid()) {
            span.setAttribute("event.type", type.getExternalName());
            span.setAttribute("scope.full_id", scope.getFullId());
        }

		// Read here only for logging; the hand-off to the configuration happens in the
		// per-configuration trigger.
		String externalCorrelationData = JNDI_EXTERNAL_DATA_HANDLER.getExternalCorrelationData();
		log.debug("[{}] EventUtil.trigger - Starting event trigger for type: {}, source: '{}', with externalCorrelationData: {}", Monitored.CORRELATION_HEADER, type, source, externalCorrelationData);
		log.debug("{} Triggered  event type: {}. Source: '{}'", Monitored.EVENT_TRIGGER, type, source);
		
		// Unlike the Event-based entry, this method has no catch or finally, so exceptions from
		// hooks or actions reach the caller.
		if (!eventsEnabled(scope)) {
			log.debug("[{}] EventUtil.trigger - Events disabled for scope: {}. Event type: {} not triggered.", Monitored.CORRELATION_HEADER, scope, type);
			return false;
		}

		log.debug("[{}] EventUtil.trigger - Executing integration hooks for event type: {}, scope: {}", Monitored.CORRELATION_HEADER, type, scope);
		executeIntegrationHooks(scope, type, eventDataProvider);

		// The prefilter data is fetched once and reused for the configuration check and for each
		// configuration's plugin prefilter.
		Object prefilterData = eventDataProvider.getPrefilterData();
		if (!isConfigured(scope, type, source, prefilterData)) {
			log.debug("{} No active configuration for event {}", Monitored.EVENT_TRIGGER, type);
			log.debug("[{}] EventUtil.trigger - No active configuration for event type: {}, scope: {}", Monitored.CORRELATION_HEADER, type, scope);
			return false;
		}

		// When this flag is set, conditions are tested on the resolved configurations before the
		// event data is built, and they are resolved with no source, not with the source passed
		// in.
		if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_EVENT_CONDITIONS_BLOCKING_VALIDATION_CHANGE)) {
			// make sure any conditions available are tested before the event data is created
			if (blockedByConditions(type, scope, reference, Optional.absent())) {
				log.debug("{} Event blocked by conditions before event data is created", Monitored.EVENT_TRIGGER);
				log.debug("[{}] EventUtil.trigger - Event blocked by conditions. Event type: {}, scope: {}", Monitored.CORRELATION_HEADER, type, scope);
				return false;
			}
		}

		log.debug("[{}] EventUtil.trigger - Creating event and proceeding to triggerEvent. Event type: {}, scope: {}", Monitored.CORRELATION_HEADER, type, scope);
		// Event data and attachments are taken from the provider only after every earlier check
		// has passed.
		Event<T> event = new Event<>(type, eventDataProvider.getEventData(), reference, source, eventDataProvider.getEventAttachments());

		return triggerEvent(event, prefilterData);
	}

	private static <T> boolean blockedByConditions(EventType<T> type, Scope scope, T reference,
			Optional<EventSource> source) {
		// Resolves with the given source, or null when it is absent; the caller shown always
		// passes absent.
		List<EventConfigurationDTO> configurations =
				EventConfigurationCache.getInstance().getResolved(scope, type, source.orNull());

		EventConditionService conditionService = ServiceLookup.byType(EventConditionService.class);
		// The reference goes to the condition service wrapped in an Optional, and a null reference
		// becomes absent.
		return conditionService.blockedByConditions(configurations, type, scope, Optional.fromNullable(reference));
	}

	@WithSpan
	private static boolean triggerEvent(final Event event, Object prefilterData) {
		EventData data = event.getData();
		Span span = Span.current();
		if (span.getSpanContext().isValid()) {
			span.setAttribute("event.type", event.getType().getExternalName());
			span.setAttribute("scope.full_id", data.getScope().getFullId());
		}

		// The receiver may be null, for example in events with no person; the string "null" is
		// logged then.
		String receiverName = data.getReceiver() == null ? "null" : data.getReceiver().getFullName();
		log.debug("[{}] EventUtil.triggerEvent - Processing event type: {} for receiver: {}", Monitored.CORRELATION_HEADER, event.getType(), receiverName);

		if (log.isDebugEnabled()) {
			log.debug("{} Trigger event " + event.getType() + " ("
					+ (data.getReceiver() == null ? null : data.getReceiver()
							.getFullName()) + ")", Monitored.EVENT_TRIGGER);
		}

		Scope scope = data.getScope();
		log.debug("{} Event scope: {}", Monitored.EVENT_TRIGGER, scope);
		boolean done = false;
		// Configurations are resolved again, not reused from isConfigured, and every one is
		// attempted, including blocked ones; blocked or filtered ones are expected to be turned
		// down by the per-configuration checks.
		List<EventConfigurationDTO> configurations =
				EventConfigurationCache.getInstance().getResolved(scope, event.getType(), event.getSource());
		log.debug("[{}] EventUtil.triggerEvent - Found {} configurations for event type: {}, scope: {}", Monitored.CORRELATION_HEADER, configurations.size(), event.getType(), scope);

		for (EventConfigurationDTO config : configurations) {
			log.debug("[{}] EventUtil.triggerEvent - Processing configuration ID: {} for event type: {}", Monitored.CORRELATION_HEADER, config.getId(), event.getType());
			// The same Event object is shared by every configuration, so callback data is
			// refreshed for each configuration before it is triggered.
			if (event.getData() instanceof CallbackEventData) {
				CallbackEventData callbackEventData = (CallbackEventData) event.getData();
				callbackEventData.updateDataForEvent(config);
				log.debug("[{}] EventUtil.triggerEvent - Updated callback event data for configuration ID: {}", Monitored.CORRELATION_HEADER, config.getId());
			}
			// The compound or still evaluates the right side, so every configuration is triggered
			// even after one has succeeded.
			done |= trigger(event, config, prefilterData);
		}

		// True if at least one configuration reported success; false when no configuration
		// resolved.
		return done;
	}

	/**
	 * Trigger an event to a single action configuration.
	 * 
	 * @param event
	 *            the event
	 * @param config
	 *            the event configuration
	 * @return true if action successful
	 */
	public static boolean trigger(final Event event, EventConfigurationDTO config) {
		try {
			// The scope comes from the configuration, not from the event data, so the
			// events-enabled property is read for the configuration's scope.
			Scope scope = config.getScope();
			if (!eventsEnabled(scope))
				return false;
	
			executeIntegrationHooks(scope, event.getType(), EventDataProviderFactory.from(event));
	
			// Passes null prefilter data, so a configuration filter is asked to pre-validate null.
			return trigger(event, config, null);
		} catch (Exception e) {
			log.error("[External-Correlation-Data]: Failed event!", e);
			return false;
		}
		finally {
			// Unbinds even if the per-configuration trigger already did so after copying the data.
			JNDI_EXTERNAL_DATA_HANDLER.unbindExternalCorrelationData();
		}
	}

	private static void initCallerKey(EventData eventData) {
		// Stores the resolved key on the event data so that actions and log messages downstream
		// can read it.
		FederatedIntegerKey callerKey = getCallerKey(eventData.getScope());
		eventData.setCallerKey(callerKey);
	}
	
	private static FederatedIntegerKey getCallerKey(Scope scope) {
		// Returns null when there is no security checker, or when the caller has no employee key
		// and is neither public web nor REST API.
		FederatedIntegerKey callerKey = null;
		ISecurityChecker securityChecker = SecurityUtil.getSecurityChecker();
		if (securityChecker != null) {
			callerKey = securityChecker.getCallerEmployeeKey();
			if (callerKey == null) {
				// Public web takes priority: a caller flagged as both gets the web sales employee
				// from the scoped property.
				if (securityChecker.isPublicWeb()) {
					callerKey = SystemPropertyCache.getInstance()
							.getValue(SystemPropertyKey.WEB_SALES_EMPLOYEE, scope);
				} else if (securityChecker.isRestAPI()) {
					callerKey = SystemPropertyCache.getInstance()
							.getValue(SystemPropertyKey.REST_API_SALES_EMPLOYEE, scope);
				}
			}
		}
		return callerKey;
	}

	/**
	 * Returns true both when the action was run or queued and when a data-converter caller makes
	 * the event be discarded; the other rejections return false.
	 */
	private static boolean trigger(final Event event, EventConfigurationDTO config, Object prefilterData) {
		Span span = Span.current();
		if (span.getSpanContext().isValid()) {
			span.setAttribute("event.action.type", config.getActionType().name());
			span.setAttribute("event.action.async", config.isAsynchronous());
			span.setAttribute("event.config.scope", config.getScopeKey().toString());
		}

		Preconditions.checkNotNull(event);
		Preconditions.checkNotNull(config);
		String externalCorrelationData = JNDI_EXTERNAL_DATA_HANDLER.getExternalCorrelationData();
		log.debug("[{}] EventUtil.trigger - Processing event type: {} with externalCorrelationData: {}", Monitored.CORRELATION_HEADER, event.getType(), externalCorrelationData);
		
		// Copying the data onto the configuration lets it travel with the configuration to the
		// action executor or the JMS message; unbinding it right after means a later call sees it
		// only if it is bound again.
		if (externalCorrelationData != null && !externalCorrelationData.isEmpty()) {
			config.setExternalCorrelationData(externalCorrelationData);
			JNDI_EXTERNAL_DATA_HANDLER.unbindExternalCorrelationData();
			log.debug("[{}] EventUtil.trigger - Transferred externalCorrelationData to EventConfigDTO and unbound from JNDI", Monitored.CORRELATION_HEADER);
		} else {
			log.debug("[{}] EventUtil.trigger - No externalCorrelationData found in JNDI for event type: {}", Monitored.CORRELATION_HEADER, event.getType());
		}

		log.debug("{} Triggering event {}", Monitored.EVENT_TRIGGER, event);
		log.debug("{} Event configuration: {}", Monitored.EVENT_TRIGGER, config);
		log.debug("[{}] EventUtil.trigger - event type: {}, action type: {}", Monitored.CORRELATION_HEADER, event.getType(), config.getActionType());

		// Default this to true for BC
		boolean isPushEnabled = true;
		EventData eventData = event.getData();
		Scope scope = eventData.getScope();
		ISecurityChecker securityChecker = SecurityUtil.getSecurityChecker();
		if (securityChecker != null) {
			// Returns true, so the discard counts as handled in triggerEvent's combined result.
			if (securityChecker.isDataConverter()) {
				log.info("{} Data converter. Event discarded: " + event.getType()
						+ " - caller:" + securityChecker.getCallerName(), Monitored.EVENT_TRIGGER);
				return true;
			}
			// Sets the key from getCallerKey, which may fall back to a sales employee property,
			// but the pause check below uses only the caller's own employee key.
			initCallerKey(eventData);
			FederatedIntegerKey callerKey = securityChecker.getCallerEmployeeKey();
			// Web or REST callers with no employee key skip the pause check.
			if (callerKey != null) {
				setCancelMessageIfPauseActive(eventData, config, callerKey);
			}
			
			// The push block applies only with this flag set and only to non-system callers
			// holding the disable-push action in this scope.
			if (BackwardsCompatibilityFlags.instance().isSet(
					BackwardsCompatibilityFlag.ENABLE_DISABLEPUSHMESSAGESENDING_SECURITY_ACTION)) {
				if (!securityChecker.isSystem()
						&& securityChecker.isCallerInScopedRole(Actions.DISABLE_PUSH_MESSAGE_SENDING,
								scope)) {
					isPushEnabled = false;
					log.info("{} Caller " + eventData.getCallerKey() + " has the action "
							+ Actions.DISABLE_PUSH_MESSAGE_SENDING + " - push is disabled",
							Monitored.EVENT_TRIGGER);
				}
			}
		}
		// Only PUSH actions are stopped; other action types for the same caller continue.
		if (config.getActionType() == ActionType.PUSH && !isPushEnabled)
			return false;

		// check all conditions in a chain
		if (blockedByConditions(config, eventData.getScope(), eventData)) {
			// The per-configuration conditions run on the built event data, after the caller key
			// and cancel flag have been set.
			log.debug("{} Event blocked by conditions", Monitored.EVENT_TRIGGER);
			return false;
		}

		EventPlugin eventPlugin = event.getType().getEventPlugin(
				config.getEventConfiguration());
		// The filters and plugin details run only when the plugin and the event configuration are
		// both present; otherwise the event goes on unfiltered.
		if ((eventPlugin != null) && (config.getEventConfiguration() != null)) {
			EventFilter<EventData, Object> eventFilter = config.getEventFilter();
			if (eventFilter != null
					&& !eventFilter.preValidation(prefilterData)) {
				log.debug("{} Event {} filtered on plugin prefilter.", Monitored.EVENT_TRIGGER, event
						.getType().getResourceKeyName());
				return false;
			}
			// The prefilter tests the early prefilter data; this second filter tests the full
			// event data, and either can reject.
			if (eventFilter != null && !eventFilter.validateEventData(eventData)) {
				log.debug("{} Event {} filtered on plugin filter.", Monitored.EVENT_TRIGGER, event
						.getType().getResourceKeyName());
				return false;
			}
			// The plugin fills in event details for this configuration before any log entry is
			// written or the action runs.
			eventPlugin.prepareEventDetails(event, config);
		}

		// For batch jobs, the reference key is derived from the event configuration and the
		// event's reference, locked, and logged with the configuration id before the action
		// starts.
		if (config.getBatchJob()) {
			EventLogService service = FacadeFactory.getService(EventLogService.class);
			EventType type = event.getType();
			ReferenceKey referenceKey = type
					.toReferenceKey(config.getEventConfiguration(), event.getReference());
			EventLogLocker.lockEventLog(referenceKey);
			service.createEventLog(referenceKey, config.getId());
		}

		PersonTO receiver = eventData.getReceiver();
		if (receiver != null && receiver.getStatus() == PersonStatus.DELETED) {
			// Receiver has been deleted. Check if this is ok
			if (!(eventPlugin instanceof EventTriggerOnDeletedPersonValidator)) {
				// eventPlugin did not even have the validation method
				return false;
			}
			// A deleted receiver is let through only by a plugin that implements the validator and
			// accepts this action type.
			EventTriggerOnDeletedPersonValidator deletedPersonValidator = (EventTriggerOnDeletedPersonValidator) eventPlugin;
			if (!deletedPersonValidator.shouldTrigger(eventData, config.getActionType())) {
				return false;
			}
		}

		// Asynchronous configurations are queued over JMS; the others run in this thread.
		boolean useJMS = config.isAsynchronous();
		log.debug("{} All checks done. It is time for action. Using JMS ? " +
						 "{}", Monitored.EVENT_TRIGGER, useJMS);

		log.debug("[{}] EventUtil.trigger - Ready to execute action. Event type: {}, action type: {}, using JMS: {}",
				Monitored.CORRELATION_HEADER, event.getType(), config.getActionType(), useJMS);

		boolean done;
		if (useJMS) {
			String jmsMessageId = ServerTransportFactory.getEventTransport()
					.send(new EventAndConfiguration(event, config));
			// Success means only that the transport returned a non-blank message id, not that the
			// action ran.
			done = StringUtils.isNotBlank(jmsMessageId);
			log.debug("[{}] EventUtil.trigger - Event sent to JMS. Event type: {}, JMS message ID: {}",
				Monitored.CORRELATION_HEADER, event.getType(), jmsMessageId);
		} else {
			// The executor is chosen by action type and built with the configuration's action
			// configuration.
			ActionExecutor actionExecutor = ActionExecutorFactory.getActionExecutor(
					config.getActionType(), config.getActionConfiguration());

			log.debug("[{}] EventUtil.trigger - Executing action directly. Event type: {}, action type: {}",
				Monitored.CORRELATION_HEADER, event.getType(), config.getActionType());

			actionExecutor.execute(event, config);
			// Set only after execute returns; an exception from execute skips this and propagates.
			done = true;

			log.debug("[{}] EventUtil.trigger - Action execution completed successfully for event type: {}",
				Monitored.CORRELATION_HEADER, event.getType());
		}

		return done;
	}

	/**
	 * Check if an employee has paused the messages and the action added to the
	 * event is set to cancel any messages, set the flag in the eventdata.
	 */
	private static void setCancelMessageIfPauseActive(EventData eventData,
			EventConfigurationDTO eventConfig, FederatedIntegerKey employeeKey) {
		// All three arguments must be non-null; the caller shown checks the employee key before
		// calling.
		Preconditions.checkNotNull(eventData);
		Preconditions.checkNotNull(eventConfig);
		Preconditions.checkNotNull(employeeKey);

		// Once the flag is true it is never cleared here, so on the shared event data a cancel set
		// for one configuration stays set for later configurations in the same loop.
		if (!eventData.isCancelMessage()) {
			EmployeeService employeeService = ServiceLookup
					.byType(EmployeeService.class);
			// Only these three message action types can be cancelled by a paused employee.
			List<ActionType> allowedActionsForPauseMessage = Arrays.asList(
					ActionType.MESSAGE, ActionType.MEMBER_APP_MESSAGE,
					ActionType.MESSAGE_TO_CLUBSTAFF);
			EmployeeKey employee = EmployeeKey.of(employeeKey);
			// The employee service is asked first, so for example a PUSH configuration still
			// triggers that lookup and gets false from the action type test.
			boolean cancelMessage = employeeService.isPauseMessagesEnabled(employee)
							&& allowedActionsForPauseMessage.contains(eventConfig.getActionType());
			eventData.setCancelMessage(cancelMessage);
		}
	}
	
	private static boolean blockedByConditions(EventConfigurationDTO configuration,
			Scope scope, EventData eventData) {
		// Delegates the chain of conditions for one configuration to the condition service.
		EventConditionService conditionService = ServiceLookup.byType(EventConditionService.class);
		return conditionService.blockedByConditions(configuration, scope, eventData);
	}

	public static String parseEventField(Event event, String subject) {
		MIMEDocument templateData = event.getData().toTemplateData().toMIMEDocument();
		if (subject == null || !subject.contains("@@"))
			return null;

		try {
			XPathFactory factory = XPathFactory.newInstance();
			XPath xpath = factory.newXPath();

			//The code below makes it more resilient to XML External Entity Processing Injections 
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	        // Turns on secure processing, empties external DTD and schema access, and turns off
	        // doctype declarations, external entities and external DTD loading before the parser
	        // is built.
	        dbf.setAttribute(XMLConstants.FEATURE_SECURE_PROCESSING, Boolean.TRUE);
	        dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
	        dbf.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
	        dbf.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", Boolean.TRUE);
	        dbf.setAttribute("http://xml.org/sax/features/external-general-entities", Boolean.FALSE);
	        dbf.setAttribute("http://xml.org/sax/features/external-parameter-entities", Boolean.FALSE);
	        dbf.setAttribute("http://apache.org/xml/features/nonvalidating/load-external-dtd", Boolean.FALSE);
	        dbf.setExpandEntityReferences(false);
	        dbf.setNamespaceAware(true);
	        DocumentBuilder builder = dbf.newDocumentBuilder();
	        //End of XML External Entity Processing code
	        
			Document doc = builder.parse(new ByteArrayInputStream(templateData.getValue()));

			// Example: "Hi @@name@@, bye" splits into ["Hi ", "name", ", bye"]; the first pass
			// appends "Hi " and the value of /data/name/text(), and the second appends ", bye".
			StringBuilder buf = new StringBuilder();
			// Splitting drops trailing empty tokens, so a subject ending in a marker yields no
			// final empty token.
			String[] tokens = subject.split("@@");
			boolean first = true;
			for (int i = 0; i < tokens.length; i++) {
				String before = "";
				// A subject starting with the marker yields an empty first token, so nothing is
				// prepended; after the first pass every leading token is kept.
				if (!first || !subject.startsWith("@@")) {
					before = tokens[i];
				}
				// The loop takes tokens in pairs of literal text and field name; text after an
				// unmatched @@ is still looked up as a field name.
				if (i < tokens.length - 1) {
					i++;
					String field = tokens[i];

					buf.append(before);

					// The field name is placed into the XPath expression as is, so it must be a
					// valid step name under the data element.
					XPathExpression expr = xpath.compile("/data/" + field + "/text()");
					Object result = expr.evaluate(doc, XPathConstants.NODE);
					// A field with no matching text node adds nothing, so the marker simply
					// disappears from the result.
					if (result != null) {
						Node node = (Node) result;
						buf.append(node.getNodeValue());
					}
				} else {
					buf.append(before);
				}
				first = false;
			}

			return buf.toString();
		} catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e) {
			// Parser, IO and XPath failures are wrapped in an EJBException, so the caller sees an
			// unchecked exception.
			throw new EJBException(e);
		}
	}

	public static boolean hasResolvedDeliveryMethods(Event e) {
		MessageService service = ServiceLookup.byType(MessageService.class);
		// The receiver is dereferenced without a check, so the event must have a receiver.
		return service.hasResolvedMessageDeliveryOptions(e.getData()
				.getReceiver().getPk(), e.getData().getScope(), e.getType(), e.getSource());
	}
	
	public static void main(String[] args) {
		Collection<ClubLeadTable> tables = ClubLeadTable.getAll();
		for (ClubLeadTable table : tables) {
			if (table.getLoginNameType() instanceof IntegerLoginNameType) {
				SQLUpdate update = new SQLUpdate(ClubLeadDataModel.MESSAGES);
				update.where(ClubLeadDataModel.MESSAGES.MESSAGE_TYPE_ID, table.getLoginNameType().getId());
			}
		}
	}



}

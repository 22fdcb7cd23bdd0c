/*
 * Turns events into stored messages and answers questions about them. sendDirectMessage is the
 * shared step: it finds the option's template and has the message entity service create one
 * message for the event's receiver, stamped with the server clock. sendMessage repeats that step
 * per option, and sendMessagesToClubStaffs does the same for each option and each staff member.
 * Reading, resending and marking go through message(id), which turns a missing message into
 * EJBException. Questions about delivery read the person's preferences and the resolved
 * configurations from their caches and skip blocked configurations.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.staff.CaldavFailureMessageData;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.security.SecurityUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.Center;
import dk.talnotia.eclub.federation.CenterEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterEmployeeType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.MessageEntityService;
import dk.talnotia.eclub.person.PersonMessagePreferencesTO;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Messages to persons: a message is stored (with its template) for its delivery method; reading, resending, canceling
 * and marking messages delivered or failed. A person's personal interface is blocked while it has an undelivered
 * blocking message. The message types configured per scope are read from the event type configurations; whether a
 * person has delivery options resolved for an event; an event's messages to the managers of its center; a failed
 * calendar booking told to the staff member who made it. The delivery through gateways is not done here.
 */
@Stateless
public class MessageServiceBean implements MessageService {

	@EJB
	private MessageEntityService messageEntityService;

	@EJB
	private TemplateEntityService templateEntityService;

	@EJB
	private EventTypeConfigurationEntityService eventTypeConfigurationEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * One message per option, as {@link #sendDirectMessage} makes it; an option whose message cannot be made is left
	 * out, and reported afterwards when the caller asks for that.
	 */
	@Override
	public void sendMessage(Event currentEvent, List<MessageTypeConfigurationOptionDTO> messageTypeConfigurationOptionDTO, String messageCategoryId, EventConfigurationDTO eventConfigurationDTO, boolean excludeNotDelivered, boolean throwNotDeliverableException) throws NotDeliverableException {
		// Only the first failure is kept; later ones are dropped, but every option is still tried.
		NotDeliverableException failure = null;
		for (MessageTypeConfigurationOptionDTO option : messageTypeConfigurationOptionDTO) {
			try {
				sendDirectMessage(currentEvent, option.getDeliveryDetails(), messageCategoryId, eventConfigurationDTO);
			}
			catch (NotDeliverableException e) {
				failure = failure == null ? e : failure;
			}
		}
		// Without throwNotDeliverableException, failures pass silently and the messages that could
		// be made stay created.
		if (failure != null && throwNotDeliverableException) {
			throw failure;
		}
	}

	@Override
	public void deliverMessage(Message message, MessageGateway gateway) throws ClientException {
	}

	@Override
	public void markMessageAsFailed(Message message) throws ClientException {
		// A failure is recorded as a delivery with the code FAILED.
		message.markAsDelivered(MessageDeliveryCode.FAILED, null);
	}

	@Override
	public MessageTO getMessage(FederatedIntegerSubKey id) {
		return message(id).getMessageDTO();
	}

	@Override
	public MIMEDocument getMessageContent(FederatedIntegerSubKey id) throws BadDataFormatException, BadTemplateFormatException {
		return message(id).getFormattedMessage();
	}

	@Override
	public Message sendMessage(StaffToCustomerMessageData data, MessageDeliveryDetails details) throws NotDeliverableException {
		// The event carries the data with no key type (Void) and no configuration, so
		// sendDirectMessage takes the subject from the data itself.
		return sendDirectMessage(new Event<Void>(EventType.STAFF_TO_CUSTOMER, data), details, details.getMessageCategoryId().orNull(), null);
	}

	@Override
	public Message sendMessage(StaffToCustomerMessageData data, MessageDeliveryMethod deliveryMethod) throws NotDeliverableException {
		CenterKey centerKey = data.getReceiver().getPk().getCenterKey();
		// Uses the first staff-to-customer template stored on the receiver's center scope. The
		// details get an absent category, that template's primary key and null for the last three
		// values.
		List<Template> templates = templateEntityService.get(centerKey.getScopeKey(), EventType.STAFF_TO_CUSTOMER.getTemplateType());
		if (templates.isEmpty()) {
			throw new NotDeliverableException("No template for messages from staff in " + centerKey);
		}
		return sendMessage(data, new MessageDeliveryDetails(deliveryMethod, Optional.<String> absent(), templates.get(0).getPrimaryKey().intValue(),
				null, null, null));
	}

	@Override
	public void resendMessage(FederatedIntegerSubKey id) {
		message(id).resend();
	}

	@Override
	public void setMessageDelivered(FederatedIntegerSubKey id, MessageDeliveryCode deliveredByDeliveryCode) {
		message(id).markAsDelivered(deliveredByDeliveryCode, null);
	}

	@Override
	public List<MessageTO> getUndeliveredMessagesForPerson(FederatedIntegerKey key, MessageDeliveryMethod deliveryMethod) {
		// The delivery method id is narrowed to short for the query.
		return messageEntityService.getMessageTOsByReceiverAndDelMethodAndUndelivered(key.getId(), key.getCenter(), (short) deliveryMethod.getId());
	}

	@Override
	public List<MessageTO> getMessagesBySentTimeOrUndelivered(FederatedIntegerKey key, SimpleDate from, SimpleDate to) {
		return messageEntityService.getMessageTOsByReceiverAndSentTimeOrUndelivered(key.getId(), key.getCenter(), from, to);
	}

	@Override
	public List<MessageTO> getMessagesBySentTime(FederatedIntegerKey key, SimpleDate from, SimpleDate to) {
		return messageEntityService.getMessageTOsByReceiverAndSentTime(key.getId(), key.getCenter(), from, to);
	}

	@Override
	public List<MessageTO> getAllUndeliveredMessages(FederatedIntegerKey personKey) {
		return messageEntityService.getUndeliveredNotExpiredMessageTOsByReceiver(personKey.getId(), personKey.getCenter(), false);
	}

	@Override
	public List<MessageTO> getUndeliveredIntfMessages(FederatedIntegerKey key) {
		// PERSINTF is the delivery method of the personal interface.
		return getUndeliveredMessagesForPerson(key, MessageDeliveryMethod.PERSINTF);
	}

	/**
	 * The delivery details of the options of the active configurations of the event type that reach the person's
	 * center, whose delivery method the person accepts.
	 */
	@Override
	public List<MessageDeliveryDetails> getValidDeliveryDetails(EventType eventType, FederatedIntegerKey personKey) {
		// Preferences and configurations both come from caches; the configurations are resolved
		// for the person's center with no event source (null).
		PersonMessagePreferencesTO preferences = PersonMessagePreferencesCache.getInstance().get(personKey);
		List<MessageDeliveryDetails> details = new ArrayList<>();
		for (EventConfigurationDTO configuration : EventConfigurationCache.getInstance()
				.getResolved(ScopeProvider.getGlobal().getCenter(personKey.getCenter()), eventType, null)) {
			if (configuration.isBlocked()) {
				continue;
			}
			for (MessageTypeConfigurationOptionDTO option : configuration.getOptions()) {
				MessageDeliveryDetails delivery = option.getDeliveryDetails();
				// The person must accept both the method and the receiver address type. Details
				// are added in configuration order and then option order, and the same details can
				// appear more than once.
				if (preferences.accepts(delivery.getMethod(), delivery.getReceiverAddressType())) {
					details.add(delivery);
				}
			}
		}
		return details;
	}

	@Override
	public boolean canBeDelivered(EventType eventType, FederatedIntegerKey personKey) {
		return !getValidDeliveryDetails(eventType, personKey).isEmpty();
	}

	@Override
	public boolean canBeDelivered(EventType eventType, Collection<FederatedIntegerKey> personKeys) {
		for (FederatedIntegerKey personKey : personKeys) {
			// Stops at the first person who cannot be reached; an empty collection gives true.
			if (!canBeDelivered(eventType, personKey)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The methods that allow the output of a template of the event type in the center or up its TEMPLATES tree.
	 */
	@Override
	public Set<MessageDeliveryMethod> getDeliveryMethods(int scopeId, EventType eventType) {
		Set<MessageDeliveryMethod> methods = new LinkedHashSet<>();
		// expandUp walks from the center up its TEMPLATES tree. The linked set keeps methods in
		// first-found order without duplicates, so a method allowed by several templates appears
		// once.
		for (Scope scope : ScopeList.expandUp(ScopeProvider.getGlobal().getCenter(scopeId), TreeType.TEMPLATES)) {
			for (Template template : templateEntityService.get(scope.getScopeKey(), eventType.getTemplateType())) {
				// Each template's data is read only to learn its output MIME type, which every
				// delivery method is then tested against.
				MIMEType mimeType = template.getData(false).getOutputMimeType();
				for (MessageDeliveryMethod method : MessageDeliveryMethod.getAll()) {
					if (method.isAllowedMimeType(mimeType)) {
						methods.add(method);
					}
				}
			}
		}
		return methods;
	}

	@Override
	public boolean isPersonalInterfaceBlocked(FederatedIntegerKey personKey) {
		// Blocked while at least one such message exists, however many there are.
		return !messageEntityService.findUndeliveredBlockedPersonalInterfacesByPerson(personKey.getId(), personKey.getCenter()).isEmpty();
	}

	/**
	 * The undelivered messages of the event type whose reference is the key (as the event type formats it) are
	 * canceled.
	 */
	@Override
	public <K> boolean cancelMessage(@NonNull EventType<K> eventType, @NonNull K key) {
		// The cast selects the formatKey overload that takes an EventConfigurationDTO. A null
		// reference means no message can match, so the method returns false without querying.
		String reference = eventType.formatKey((EventConfigurationDTO) null, key);
		if (reference == null) {
			return false;
		}
		// Positional parameters: 1 is the event type id and 2 is the formatted reference.
		List<Message> messages = em.createNamedQuery("Message.findUndeliveryByReference", Message.class)
				.setParameter(1, eventType.getId()).setParameter(2, reference).getResultList();
		for (Message message : messages) {
			message.markAsDelivered(MessageDeliveryCode.CANCELED, null);
		}
		// True when at least one message was canceled.
		return !messages.isEmpty();
	}

	/**
	 * @return the configuration, or null when there is none with the id
	 */
	@Override
	public EventConfigurationDTO getEventTypeConfiguration(int configurationId) {
		try {
			// findByPrimaryKey throws ObjectNotFoundException for a missing row, which this method
			// turns into null.
			return eventTypeConfigurationEntityService.findByPrimaryKey(configurationId).getDTO();
		}
		catch (ObjectNotFoundException e) {
			return null;
		}
	}

	/**
	 * The configurations stored on the scope, deleted ones never; blocked (INACTIVE) and DRAFT ones only when asked.
	 */
	@Override
	public Collection<EventConfigurationDTO> getMessageTypeConfigurationsForScope(Scope scope, boolean includeBlocked, boolean includeInactive) {
		List<EventConfigurationDTO> configurations = new ArrayList<>();
		// Scope type id first, then scope id, the order that inScope binds.
		for (EventTypeConfiguration configuration : eventTypeConfigurationEntityService.findByScope(scope.getScopeType().getId(),
				scope.getScopeId())) {
			DefinitionState state = configuration.getState();
			// For example, includeBlocked true and includeInactive false give ACTIVE and INACTIVE
			// configurations but not DRAFT ones. A null state or any other state is never
			// included.
			if (state == DefinitionState.ACTIVE || (state == DefinitionState.INACTIVE && includeBlocked)
					|| (state == DefinitionState.DRAFT && includeInactive)) {
				configurations.add(configuration.getDTO());
			}
		}
		return configurations;
	}

	/**
	 * Whether a configuration of the event type (and source) resolved for the scope, not blocked, has an option whose
	 * delivery method the person accepts.
	 */
	@Override
	public boolean hasResolvedMessageDeliveryOptions(FederatedIntegerKey personal_nr, Scope scope, EventType eventType, EventSource eventSource) {
		PersonMessagePreferencesTO preferences = PersonMessagePreferencesCache.getInstance().get(personal_nr);
		// Unlike getValidDeliveryDetails, this resolves for the given scope and event source.
		for (EventConfigurationDTO configuration : EventConfigurationCache.getInstance().getResolved(scope, eventType, eventSource)) {
			if (configuration.isBlocked()) {
				continue;
			}
			for (MessageTypeConfigurationOptionDTO option : configuration.getOptions()) {
				if (preferences.accepts(option.getDeliveryDetails().getMethod(), option.getDeliveryDetails().getReceiverAddressType())) {
					// Returns at the first accepted option, without looking at the rest.
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A calendar (CalDAV) booking that failed is told to the staff member who made it (the caller): a CALDAV_FAILURE
	 * event in the caller's center with the booking's name, its start, the failure's kind and the error, sent by the message
	 * types configured for it. Without a caller there is no one to tell.
	 */
	@Override
	public void sendCalendarFailureMessage(Exception e, String message, long time, Scope scope, String details) {
		// The caller comes from the security context; without one the method returns quietly, with
		// no message and no exception.
		FederatedIntegerKey callerKey = SecurityUtil.getSecurityChecker().getCallerPersonKey();
		if (callerKey == null) {
			return;
		}
		PersonTO receiver;
		try {
			// A caller who is not stored as a person is skipped just as quietly.
			receiver = personEntityService.findByPrimaryKey(PersonKey.fromFederatedIntegerKey(callerKey)).getRecord();
		}
		catch (ObjectNotFoundException notFound) {
			return;
		}
		// The text reads details, ": ", message and the time in parentheses in Timestamp's
		// yyyy-mm-dd hh:mm:ss.f form, then ": " and the exception's message when there is an
		// exception. details must not be null, because StringBuilder(String) throws
		// NullPointerException on null.
		StringBuilder text = new StringBuilder(details).append(": ").append(message).append(" (").append(new java.sql.Timestamp(time)).append(')');
		if (e != null) {
			text.append(": ").append(e.getMessage());
		}
		CaldavFailureMessageData data = new CaldavFailureMessageData(receiver, text.toString());
		// Only triggered as an event: the message types configured for CALDAV_FAILURE decide the
		// delivery, and this method sends nothing itself.
		EventUtil.trigger(new Event<Void>(EventType.CALDAV_FAILURE, data));
	}

	/**
	 * The event's message to the staff of its center of the given kinds (its general manager, its assistant manager):
	 * one message per option to each of them who is set, as {@link #sendDirectMessage} makes it.
	 */
	@Override
	public List<Message> sendMessagesToClubStaffs(Event payload, CenterEmployeeType[] employeeTypes, List<MessageTypeConfigurationOptionDTO> messageTypeOptions, String messageCategoryId, EventConfigurationDTO eventConfiguration, boolean throwNotDeliverableException) {
		Scope scope = payload.getData().getScope();
		// The center is the scope itself when it is a CenterInfo, and otherwise the center of the
		// receiver's key.
		int centerId = scope instanceof CenterInfo ? ((CenterInfo) scope).getId() : payload.getData().getReceiver().getPk().getCenter();
		// em.find returns null for an unknown center, and clubStaff then gives an empty set, so no
		// messages are made.
		CenterEntity center = em.find(CenterEntity.class, centerId);
		List<Message> messages = new ArrayList<>();
		for (FederatedIntegerKey staffKey : clubStaff(center, employeeTypes)) {
			for (MessageTypeConfigurationOptionDTO option : messageTypeOptions) {
				try {
					// One message for each staff member and each option, so 2 staff and 3 options
					// give 6 messages. The template is looked up again for every pair.
					messages.add(messageEntityService.create(payload, staffKey, option.getDeliveryDetails(), null,
							templateEntityService.findByPrimaryKey(option.getDeliveryDetails().getTemplateId()), ServerTimeSource.getMillis(),
							eventConfiguration == null ? null : eventConfiguration.getSubject(), eventConfiguration));
				}
				catch (ObjectNotFoundException e) {
					// Without the flag, an option whose template is missing is skipped for that
					// staff member. With the flag, the NotDeliverableException is wrapped in
					// EJBException because this method declares no checked exception.
					if (throwNotDeliverableException) {
						throw new EJBException(new NotDeliverableException("No template " + option.getDeliveryDetails().getTemplateId()));
					}
				}
			}
		}
		return messages;
	}

	/** The persons of the center's staff of the kinds, each once. */
	static Set<FederatedIntegerKey> clubStaff(Center center, CenterEmployeeType[] employeeTypes) {
		Set<FederatedIntegerKey> staff = new LinkedHashSet<>();
		if (center == null || employeeTypes == null) {
			return staff;
		}
		for (CenterEmployeeType type : employeeTypes) {
			// Any type other than GENERAL_MANAGER takes the assistant manager's key. The set drops
			// a person reached twice, for example one who is both manager and assistant manager.
			FederatedIntegerKey key = type == CenterEmployeeType.GENERAL_MANAGER ? center.getManagerKey() : center.getAssistantManagerKey();
			if (key != null) {
				staff.add(key);
			}
		}
		return staff;
	}

	@Override
	public Message sendDirectMessage(Event payload, MessageDeliveryDetails deliveryDetails, String messageCategoryId, EventConfigurationDTO eventConfiguration) throws NotDeliverableException {
		// The receiver always comes from the event's data, which must have one.
		FederatedIntegerKey receiverKey = payload.getData().getReceiver().getPk();
		Template template;
		try {
			template = templateEntityService.findByPrimaryKey(deliveryDetails.getTemplateId());
		}
		catch (ObjectNotFoundException e) {
			// A missing template becomes the checked NotDeliverableException, which sendMessage
			// collects per option.
			throw new NotDeliverableException("No template " + deliveryDetails.getTemplateId());
		}
		// Only staff-to-customer data carries its own subject; for every other event the subject
		// is null.
		String subject = payload.getData() instanceof StaffToCustomerMessageData ? ((StaffToCustomerMessageData) payload.getData()).getSubject() : null;
		return messageEntityService.create(payload, receiverKey, deliveryDetails, null, template, ServerTimeSource.getMillis(), subject, eventConfiguration);
	}

	private Message message(FederatedIntegerSubKey id) {
		try {
			return messageEntityService.findByPrimaryKey(id);
		}
		catch (ObjectNotFoundException e) {
			// A missing message is an unchecked EJBException, so the callers above declare nothing
			// for it.
			throw new EJBException("No message " + id, e);
		}
	}
}

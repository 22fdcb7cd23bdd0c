/*
 * Stateless messaging facade that sends event-driven messages to persons, reads messages and their
 * delivery state, manages event type configurations and push message targets. Most methods check
 * the caller's permission through the security checker, then hand the work to MessageService, the
 * entity services or PushService. Every configuration change follows one order: load the entity,
 * check the license, check the scoped EDIT_EVENTS role, apply the change, write a change log
 * entry, then flush EventConfigurationCache so later resolves see the new state. The bean keeps no
 * mutable state of its own beyond its injected services.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.PushService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.template.TemplateKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.change.ChangeLogController;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.messages.data.SubscriptionContractMessageData;
import dk.talnotia.eclub.gl.payment.messages.data.WebCreateCustomerMessageData;
import dk.talnotia.eclub.gl.payment.messages.data.WebSalesMessageData;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.journal.MessageListDTO;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class MessageFacadeBean extends FacadeBeanBase implements MessageFacade {
    @EJB
    private MessageService messageService;

    @EJB
    private PushService pushService;

    @EJB
    private TemplateEntityService templateEntityService;

    @EJB
    private EventTypeConfigurationEntityService eventTypeConfigurationEntityService;

    @EJB
    private MessageTypeConfigurationOptionEntityService messageTypeConfigurationOptionEntityService;

    @EJB
    private PersonEntityService personEntityService;

    // Used only by getMessagesForMember to get a security checker bound to the current caller.
    @Resource
    EJBContext ejbContext;

    private static final Logger log = LoggerFactory.getLogger(MessageFacadeBean.class);

    // -- Interface MessageFacade ------------------------------------------------------------------------------------

    @FlushControl
    public List<MessageTO> getUndeliveredIntfMessages(FederatedIntegerKey personId) {
        // Only the class-level roles guard this call, and the person key is passed on unchanged.
        return messageService.getUndeliveredIntfMessages(personId);
    }

    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER","API"})
    public void sendMessageToPerson(final WebSalesMessageData messageData) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(
                Actions.EDIT_PERSON_JOURNALS, messageData.getReceiver().getPk());
        // Unlike the other event-based overloads, this one passes the scope and receiver key
        // explicitly and wraps the data in a provider rather than an Event.
        EventUtil.trigger(EventType.WEB_SALES, messageData.getScope(), messageData.getReceiver().getFederatedIntegerKey(), new BaseEventDataProvider() {
            // The message source is exposed as prefilter data, separate from the full event
            // payload returned below.
            public Object getPrefilterData() {
                return messageData.getSource();
            }

            @Override
            public EventData getEventData() {
                return messageData;
            }
        });
    }

    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public void sendMessageToPerson(SubscriptionContractMessageData messageData) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(
                Actions.EDIT_PERSON_JOURNALS, messageData.getReceiver().getPk());
        // The event is built straight from the message data, with no explicit scope, receiver key
        // or prefilter value.
        Event<Void> event = new Event<Void>(EventType.WEB_SALES_SUBSCRIPTION_CONTRACT, messageData);
        EventUtil.trigger(event);
    }

    // Beyond the class-level roles there is no permission check. Both arguments are rejected when
    // null, before the service is reached, and a NotDeliverableException from the service
    // propagates to the caller.
    public MessageTO sendMessageToPerson(StaffToCustomerMessageData messageData, MessageDeliveryDetails deliveryDetails) throws NotDeliverableException {
        if (messageData == null) {
            throw new IllegalArgumentException("Message data can not be null");
        }

        if (deliveryDetails == null) {
            throw new IllegalArgumentException("Delivery details can not be null");
        }

        return messageService.sendMessage(messageData, deliveryDetails).getMessageDTO();
    }

    @FlushControl
    public List<MessageDeliveryDetails> getValidDeliveryDetails(EventType messageType, FederatedIntegerKey receiverId) {
        // Only the message type is checked here; a null receiverId is passed through to the
        // service as is.
        if (messageType == null) {
            throw new IllegalArgumentException("Null is illegal argument");
        }

        return messageService.getValidDeliveryDetails(messageType, receiverId);
    }

    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public void sendMessageToPerson(WebCreateCustomerMessageData messageData) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(
                Actions.EDIT_PERSON_JOURNALS, messageData.getReceiver().getPk());
        Event<Void> event = new Event<Void>(EventType.WEB_CREATE_CUSTOMER, messageData);
        EventUtil.trigger(event);
    }

    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public MessageTO getMessage(FederatedIntegerSubKey id) {
        // The caller must be allowed to view person info for this message key before the message
        // is read.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, id);
        return messageService.getMessage(id);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "MEMBER"})
    @FlushControl
    public MIMEDocument getMessageContent(FederatedIntegerSubKey id) throws BadDataFormatException, BadTemplateFormatException {
        // Uses the same view check as getMessage; template or data format errors from rendering
        // propagate as checked exceptions.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, id);
        return messageService.getMessageContent(id);
    }

    @FlushControl
    public List<EventConfigurationDTO> getMessageTypeConfigurations(Scope scope, boolean includeBlocked, boolean includeSourced) {
        List<EventConfigurationDTO> dtos = new ArrayList<EventConfigurationDTO>();

        // Gathers the scope together with its ancestors and descendants in the template tree.
        // Configurations from each scope are appended in list order with no de-duplication.
        ScopeList subScopes = ScopeList.expandUpAndDown(scope, TreeType.TEMPLATES, null);
        for (Scope subScope : subScopes) {
            dtos.addAll(messageService.getMessageTypeConfigurationsForScope(subScope, includeBlocked, includeSourced));
        }

        return dtos;
    }

    @FlushControl
    public List<EventConfigurationDTO> getAvailableMessageConfigurations(Scope scope, EventType eventType) {
        // Answered from the shared cache rather than the database, which is why every
        // configuration change below flushes it.
        return EventConfigurationCache.getInstance().getResolved(scope, eventType, null);
    }

    // The license check runs before the role check, and both run before anything is created. The
    // cache entry for this scope, event type and source is flushed afterwards so the new
    // configuration is picked up on the next resolve.
    public Integer createMessageTypeConfiguration(EventConfigurationCreateDTO dto) {
        // check that we have a valid license that allows this usage
        checkFeature(dto.getScope());

        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EVENTS, dto.getScope());
        Integer primaryKey = eventTypeConfigurationEntityService.create(dto).getPrimaryKey();

        EventConfigurationCache.getInstance().flush(dto.getScope(), dto.getEventType(), dto.getSource());
        return primaryKey;
    }

    public void updateMessageTypeConfiguration(EventConfigurationUpdateDTO dto) {
        try {
            // Throws ObjectNotFoundException for an unknown id; the catch at the end turns it into
            // an EJBException.
            EventTypeConfiguration conf = eventTypeConfigurationEntityService.findByPrimaryKey(dto.getId());

            // check that we have a valid license that allows this usage
            checkFeature(conf.getScope());

            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EVENTS, conf.getScope());

            // Snapshot taken before any change. It is the "before" side of the change log and
            // supplies the cache key that is flushed.
            EventConfigurationDTO existingDTO = conf.getDTO();

            // The configuration name is taken from the DTO's subject.
            conf.setName(dto.getSubject());

            // Only removing the existing options and creating new ones when edit should interact with options
            if (dto.getActionType() == ActionType.MESSAGE || dto.getActionType() == ActionType.MESSAGE_TO_CLUBSTAFF) {
                Collection<? extends MessageTypeConfigurationOption> existingOptions = conf.getOptions();
                log.debug("Removing " + existingOptions.size() + " configurations");
                // Options are replaced wholesale rather than merged: every old option is removed
                // before the new ones are created, so an empty option list leaves the
                // configuration with none.
                for (MessageTypeConfigurationOption existingOption : existingOptions) {
                    messageTypeConfigurationOptionEntityService.remove(existingOption);
                }

                Collection<MessageTypeConfigurationOptionDTO> newOptions = dto.getOptions();
                log.debug("Creating " + newOptions.size() + " configurations");
                for (MessageTypeConfigurationOptionDTO option : newOptions) {
                    // Each option's template is looked up by its id before the option row is
                    // created.
                    Template template = templateEntityService.get(TemplateKey.of(option.getDeliveryDetails().getTemplateId()));
                    // An absent message category is stored as null.
                    String messageCategory = option.getDeliveryDetails().getMessageCategoryId().isPresent() ?
                            option.getDeliveryDetails().getMessageCategoryId().get() : null;
                    messageTypeConfigurationOptionEntityService.create(conf, option.getRanking(),
                            option.getDeliveryDetails().getMethod(), template, option.getDeliveryDetails().getSchedule(),
                            option.getDeliveryDetails().getDelay(),
                            option.getDeliveryDetails().getChargeProduct(),
                            option.getDeliveryDetails().getReceiverAddressType(),
                            option.getDeliveryDetails().getSenderAddressType(), messageCategory);
                }
            }

            // Applied after the options are rebuilt, so the "after" DTO read on the next line
            // reflects both the options and the other fields.
            conf.update(dto);

            ChangeLogController.logUpdate(new EventConfigurationChangeLogService(), existingDTO.getEventType(), existingDTO.getScope(),
                existingDTO, conf.getDTO());
            // Flushed with the key from before the update, so the cache entry the configuration
            // was stored under is the one dropped.
            EventConfigurationCache.getInstance().flush(existingDTO.getScope(), existingDTO.getEventType(), existingDTO.getSource());
        } catch (ObjectNotFoundException e) {
            // EJBException is unchecked, so a missing configuration reaches the caller as a system
            // exception rather than a checked one.
            throw new EJBException(e);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "MEMBER"})
    public void messageHasBeenDelivered(FederatedIntegerSubKey id, MessageDeliveryCode deliveryCode) {
        // The permission check runs before the delivery code is validated, so a refused caller
        // sees a security failure even when the code is also invalid.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, id);
        // Only STAFF, KIOSK, WEB and MOBILE_API are accepted; any other code, such as CANCELED, is
        // rejected.
        if(deliveryCode != MessageDeliveryCode.STAFF && deliveryCode != MessageDeliveryCode.KIOSK &&
                deliveryCode != MessageDeliveryCode.WEB && deliveryCode != MessageDeliveryCode.MOBILE_API) {
            throw new IllegalArgumentException("deliveryCode must be either STAFF, KIOSK,WEB and MAPI");
        }

        messageService.setMessageDelivered(id, deliveryCode);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "MEMBER"})
    public void messagesHasBeenDelivered(Set<FederatedIntegerSubKey> ids, MessageDeliveryCode deliveryCode) {
        // Each id gets its own permission and code check. An exception on one id stops the loop,
        // and later ids are not processed.
        for (FederatedIntegerSubKey federatedIntegerSubKey : ids) {
            messageHasBeenDelivered(federatedIntegerSubKey, deliveryCode);
        }
    }

    public void blockMessageTypeConfiguration(int id) {
        try {
            EventTypeConfiguration configuration = eventTypeConfigurationEntityService.findByPrimaryKey(id);

            // check that we have a valid license that allows this usage
            checkFeature(configuration.getScope());

            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EVENTS, configuration.getScope());

            // DTOs taken before and after the flag change form the change log entry; the cache key
            // comes from the "before" snapshot.
            EventConfigurationDTO before = configuration.getDTO();
            configuration.setBlocked(true);
            EventConfigurationDTO after = configuration.getDTO();

            ChangeLogController.logUpdate(new EventConfigurationChangeLogService(), before.getEventType(), before.getScope(), before, after);
            EventConfigurationCache.getInstance().flush(before.getScope(), before.getEventType(), before.getSource());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    public void unblockMessageTypeConfiguration(int id) {
        try {
            EventTypeConfiguration configuration = eventTypeConfigurationEntityService.findByPrimaryKey(id);

            // check that we have a valid license that allows this usage
            checkFeature(configuration.getScope());

            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EVENTS, configuration.getScope());

            // Mirrors blockMessageTypeConfiguration, clearing the blocked flag instead of setting
            // it.
            EventConfigurationDTO before = configuration.getDTO();
            configuration.setBlocked(false);
            EventConfigurationDTO after = configuration.getDTO();

            ChangeLogController.logUpdate(new EventConfigurationChangeLogService(), before.getEventType(), before.getScope(), before, after);
            EventConfigurationCache.getInstance().flush(before.getScope(), before.getEventType(), before.getSource());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    public void deleteMessageTypeConfiguration(int id) {
        try {
            EventTypeConfiguration configuration = eventTypeConfigurationEntityService.findByPrimaryKey(id);

            // check that we have a valid license that allows this usage
            checkFeature(configuration.getScope());

            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EVENTS, configuration.getScope());

            EventConfigurationDTO before = configuration.getDTO();

            // the configuration is marked as deleted instead of being removed
            configuration.setState(DefinitionState.DELETED);

            ChangeLogController.logUpdate(new EventConfigurationChangeLogService(), before.getEventType(), before.getScope(), before, configuration.getDTO());

            EventConfigurationCache.getInstance().flush(before.getScope(), before.getEventType(), before.getSource());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public List<EventType> getAddableMessageTypeConfigurations(Scope scope) {
        // A mutable copy is needed because types are removed from it below. Arrays.asList alone
        // would reject remove.
        List<EventType> types = new ArrayList<EventType>(Arrays.asList(EventType.getTypes()));

        // Blocked and sourced configurations are included, so a type counts as used even when its
        // only configuration is blocked.
        Collection<EventConfigurationDTO> configurations = messageService.getMessageTypeConfigurationsForScope(scope, true, true);
        for (EventConfigurationDTO configuration : configurations) {
            // List.remove(Object) drops only the first match, so with types [A, B, C] and
            // configurations for A and A the result is [B, C]; the second removal is a no-op.
            types.remove(configuration.getEventType());
        }

        return types;
    }

    public List<EventType> getMessageTypeConfigurations() {
        // Returns every event type with no scope filtering, as a fresh mutable list.
        List<EventType> types = new ArrayList<EventType>(Arrays.asList(EventType.getTypes()));
        return types;
    }

    @FlushControl
    public List<TemplateTO> getValidTemplates(Scope scope, EventType type, MessageDeliveryMethod method) {
        List<TemplateTO> tos = new ArrayList<TemplateTO>();

        // Unlike getMessageTypeConfigurations, this looks only at the scope and its ancestors, not
        // its descendants.
        ScopeList scopes = ScopeList.expandUp(scope, TreeType.TEMPLATES);
        for (Scope subScope : scopes) {
            List<Template> templates = templateEntityService.get(subScope.getScopeKey(), type.getTemplateType());
            for (Template template : templates) {
                TemplateTO to = template.getData(true);
                // A null method means no filtering by MIME type; otherwise templates whose output
                // type the method does not allow are skipped.
                if (method != null && !method.isAllowedMimeType(to.getOutputMimeType())) {
                    continue;
                }
                tos.add(to);
            }
        }

        return tos;
    }

    @FlushControl
    public Set<MessageDeliveryMethod> getDeliveryMethods(int center, EventType type) {
        return messageService.getDeliveryMethods(center, type);
    }

    @FlushControl
    public Collection<MessageListDTO> getMessages(Scope scope, SimpleDateInterval dateInterval,
            Collection<MessageDeliveryCode> deliveryCodes, EventType messageType, MessageDeliveryMethod channel) {
        // The center list is derived from the scope and passed to the DAO together with the scope
        // itself.
        List<CenterInfo> centers = scope.getAllChildCenters();
        Set<Integer> deliverCodeIds = new HashSet<Integer>();

        // Null delivery codes become an empty id set, so the DAO never receives null for this
        // argument.
        if (deliveryCodes != null) {
            for (MessageDeliveryCode deliveryCode : deliveryCodes) {
                deliverCodeIds.add(deliveryCode.getId());
            }
        }

        return MessageDAO.getMessages(scope, centers, dateInterval, deliverCodeIds, messageType, channel);
    }

    @RolesAllowed({"MEMBER", "STAFF"})
    @FlushControl
    public List<MessageTO> getMessagesForMember(MessageDeliveryMethod deliveryMethod) {
        Preconditions.checkNotNull(deliveryMethod,  "Delivery method required.");
        // The caller's own person key comes from a checker built from the EJB context, so members
        // can only fetch their own undelivered messages.
        SecurityChecker sc = SecurityChecker.getInstance(ejbContext);
        if (sc != null) {
            FederatedIntegerKey personKey = sc.getCallerPersonKey();
            return messageService.getUndeliveredMessagesForPerson(personKey, deliveryMethod);
        } else {
            // Without a security checker there is no caller key, so the call fails rather than
            // returning another person's messages.
            throw new EJBException("Unable to get caller person key - security checker not available.");
        }
    }

    public void markAsDeliveredMessages(Collection<FederatedIntegerSubKey> messages, MessageDeliveryCode deliveryCode) {
        for (FederatedIntegerSubKey message : messages) {
            // The scoped role is checked against each message's own center, so one call can span
            // several centers as long as the caller holds the role in each.
            getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_MASS_MESSAGES_STATUS, message.getCenter());

            // The code check sits inside the loop after the role check, so an invalid code fails
            // on the first message only after that message's permission is checked.
            if (deliveryCode != MessageDeliveryCode.STAFF && deliveryCode != MessageDeliveryCode.KIOSK &&
                    deliveryCode != MessageDeliveryCode.WEB && deliveryCode != MessageDeliveryCode.MOBILE_API) {
                throw new IllegalArgumentException("DeliveryCode must be either STAFF, KIOSK, WEB or MOBILE_API");
            }
            messageService.setMessageDelivered(message, deliveryCode);
        }
    }

    public void cancelMessages(Collection<FederatedIntegerSubKey> messages) {
        for (FederatedIntegerSubKey message : messages) {
            getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_MASS_MESSAGES_STATUS, message.getCenter());
            // Cancelling goes through setMessageDelivered with CANCELED, a code that
            // markAsDeliveredMessages and messageHasBeenDelivered refuse.
            messageService.setMessageDelivered(message, MessageDeliveryCode.CANCELED);
        }
    }

    public void resendMessages(Collection<FederatedIntegerSubKey> messages) {
        for (FederatedIntegerSubKey message : messages) {
            // Resending needs SEND_MASS_MESSAGES per message center, a different action from the
            // one used to cancel or mark messages.
            getSecurityChecker().checkCallerInScopedRole(Actions.SEND_MASS_MESSAGES,  message.getCenter());
            messageService.resendMessage(message);
        }
    }

    // When the checker's isDorviren test returns true, the license check is skipped. Otherwise a
    // failed AUTOMATED_MESSAGES license check throws LicenseException before any change is made.
    private void checkFeature(Scope scope) throws LicenseException {
        if (!getSecurityChecker().isDorviren()) {
            LicenseResolverImpl resolver = new LicenseResolverImpl(LicenseCache.getInstance());
            resolver.checkLicense(LicenseType.AUTOMATED_MESSAGES, scope);
        }
    }

    public Collection<ActionType> getActionTypes() {
        // Fresh mutable list of all action type values.
        return new ArrayList<ActionType>(Arrays.asList(ActionType.values()));
    }

    @FlushControl
    public List<PushMessageTargetDTO> getPushMessageTargets() {
        // All push target methods require the unscoped EDIT_PUSH_MESSAGE_TARGETS role before
        // delegating to PushService.
        getSecurityChecker().checkCallerInRole(Actions.EDIT_PUSH_MESSAGE_TARGETS);
        return pushService.getPushMessageTargets();
    }

    @FlushControl
    public PushMessageTargetDTO getPushMessageTarget(Integer pushMessageTargetPk) {
        getSecurityChecker().checkCallerInRole(Actions.EDIT_PUSH_MESSAGE_TARGETS);
        return pushService.getPushMessageTarget(pushMessageTargetPk);
    }

    public void createPushMessageTarget(PushMessageTargetCreateDTO pushMessageTarget) {
        getSecurityChecker().checkCallerInRole(Actions.EDIT_PUSH_MESSAGE_TARGETS);
        pushService.createPushMessageTarget(pushMessageTarget);
    }

    public void updatePushMessageTarget(PushMessageTargetUpdateDTO pushMessageTarget) {
        getSecurityChecker().checkCallerInRole(Actions.EDIT_PUSH_MESSAGE_TARGETS);
        pushService.updatePushMessageTarget(pushMessageTarget);
    }

    public void removePushMessageTarget(Integer pushMessageTargetPk) throws PushMessageConstraintException {
        getSecurityChecker().checkCallerInRole(Actions.EDIT_PUSH_MESSAGE_TARGETS);
        pushService.removePushMessageTarget(pushMessageTargetPk);
    }

    public void moveUpConfigurationScope(int id) {
        try
        {
            EventTypeConfiguration configuration = eventTypeConfigurationEntityService.findByPrimaryKey(id);
            EventConfigurationDTO existingDTO = configuration.getDTO();
            // The cache is flushed with the configuration's current key before any license or role
            // check runs.
            EventConfigurationCache.getInstance().flush(existingDTO.getScope(), existingDTO.getEventType(), existingDTO.getSource());
            checkFeature(configuration.getScope());
            // EDIT_EVENTS is checked in the current scope before the move and again in the new
            // scope after it. A caller therefore needs the role in both scopes, and a refusal in
            // the new scope ends the call with an exception.
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EVENTS, configuration.getScope());
            configuration.moveUpScope();
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EVENTS, configuration.getScope());
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
    public void sendAfterWebSaleMessages(FederatedIntegerKey personKey, InvoiceDTO invoice, NewSubscriptionDTO newSubscription, FederatedIntegerKey subscriptionKey) {
        try
        {
            // An unknown person key surfaces as EJBException through the catch below.
            Person personLocal = personEntityService.findByPrimaryKey(personKey);
            PersonTO person = personLocal.getRecord();
            // An invoice takes priority: the subscription contract message is sent only when there
            // is no invoice. When both are null nothing is sent.
            if (invoice != null){
                // Calls the overload on this instance, which still runs its own receiver
                // permission check.
                sendMessageToPerson(new WebSalesMessageData(person, invoice, "WEB", subscriptionKey));
            } else if (newSubscription != null) {
                sendMessageToPerson(new SubscriptionContractMessageData(person));
            }
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
    
    @FlushControl
	public EventConfigurationDTO getEventConfiguration(int eventConfigurationId) {
		// Delegates directly; the class-level roles are the only check.
		return messageService.getEventTypeConfiguration(eventConfigurationId);
	}

	@Override
	public boolean isPersonalInterfaceBlocked(FederatedIntegerKey personKey) {
		// Delegates directly to the message service for the given person key.
		return messageService.isPersonalInterfaceBlocked(personKey);
	}
}

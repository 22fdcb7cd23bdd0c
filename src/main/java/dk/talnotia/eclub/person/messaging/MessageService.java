package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.base.scope.CenterEmployeeType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local EJB interface used inside the server. It offers more than MessageFacade: sending for
 * events, delivering through a gateway, marking failures, cancelling by event key and checking
 * deliverability before sending. Local calls pass arguments by reference, so the lists and DTOs
 * given here are the caller's own objects.
 */
@Local
public interface MessageService
{
    /**
     * Send a message regarding a specific event.
     * 
     * @param currentEvent the event that triggers the message
     * @param messageTypeConfigurationOptionDTO the configuration options for the message
     * @throws NotDeliverableException if the message cannot be delivered to at least one of the selected destinations 
     */
    public void sendMessage(Event currentEvent, List<MessageTypeConfigurationOptionDTO> messageTypeConfigurationOptionDTO,  String messageCategoryId, EventConfigurationDTO eventConfigurationDTO, boolean excludeNotDelivered, boolean throwNotDeliverableException) throws NotDeliverableException;

    /**
     * Delivers a message via a gateway to an external system. 
     * 
     * @param   message                 message to deliver to external system
     * @param   gateway                 gateway which responsibility is to translate and deliver a   
     *                                  message to an external system
     * @throws  ClientException         in case of input data that is not valid or not allowed 
     */
    void deliverMessage(Message message, MessageGateway gateway) throws ClientException;

    /**
     * Marks a message as being failed to deliver by the given gateway 
     * 
     * @param   message                 message which has failed delivery 
     * @throws  ClientException         in case of input data that is not valid or not allowed
     */
    void markMessageAsFailed(Message message) throws ClientException;

    /**
     * Returns the message with the given ID
     * 
     * @param id ID of message
     * @return DTO describing the requested message
     */
    public MessageTO getMessage(final FederatedIntegerSubKey id);

    /**
     * Returns the content of the message with the given ID
     * 
     * @param id ID of message
     * @return The document containing the message content
     * @throws BadTemplateFormatException if the template is invalid
     * @throws BadDataFormatException if the message data is invalid 
     */
    public MIMEDocument getMessageContent(final FederatedIntegerSubKey id) throws BadDataFormatException, BadTemplateFormatException;
        
    /**
     * This overload takes full delivery details. The next one takes only a delivery method. Both
     * throw NotDeliverableException and return the created Message entity rather than a MessageTO.
     */
    public Message sendMessage(StaffToCustomerMessageData data, MessageDeliveryDetails details) throws NotDeliverableException;
    public Message sendMessage(StaffToCustomerMessageData data, MessageDeliveryMethod deliveryMethod) throws NotDeliverableException;

    /**
     * Resend a message to a gateway with the given method
     * 
     * @param id ID of message
     */
    void resendMessage(final FederatedIntegerSubKey id);

    /**
     * Causes a message to be marked as delivered
     * 
     * @param id ID of message
     * @param deliveredByDeliveryCode Type of System/Staff which delivered the message
     */
    void setMessageDelivered(final FederatedIntegerSubKey id, MessageDeliveryCode deliveredByDeliveryCode);

    /**
     * Fetches all undelivered messages for a given person and a given delivery method. 
     * 
     * @param key ID of person
     * @param deliveryMethod the delivery method
     */
    List<MessageTO> getUndeliveredMessagesForPerson(FederatedIntegerKey key, MessageDeliveryMethod deliveryMethod); 
    
    /**
     * Fetches all messages sent in a given period for a given person.
     * <p>
     * <i>It will also include messages that are undelivered.</i>
     * 
     * @param key the ID of the person
     * @param from the begin period for the message sent
     * @param to the end period for the message sent
     * @return a list of all messages matching the filter. Possibly an empty list.
     */
    public List<MessageTO> getMessagesBySentTimeOrUndelivered(FederatedIntegerKey key, SimpleDate from, SimpleDate to);
    
    /**
     * Fetches all messages sent at a specific time for a given person.
     * 
     * @param key the ID of the person
     * @param from the begin period for the message sent
     * @param to the end period for the message sent
     * @return a list of all messages matching the filter. Possibly an empty list.
     */
    public List<MessageTO> getMessagesBySentTime(FederatedIntegerKey key, SimpleDate from, SimpleDate to);

    /**
     * Takes no delivery method, unlike getUndeliveredMessagesForPerson, so it is not limited to
     * one channel.
     */
    public List<MessageTO> getAllUndeliveredMessages(FederatedIntegerKey personKey);

    /**
     * Fetches all undelivered PersonalInterface messages for a given person.
     * @param key federated integer key of the person.
     * @return list of undelivered messages.
     */
    List<MessageTO> getUndeliveredIntfMessages(FederatedIntegerKey key);

    /**
     * Returns list of MessageDeliveryDetails for a given event and person key.
     * 
     * @param eventType the type of event.
     * @param personKey the person key.
     * @return a list of MessageDeliveryDetails for a given event and person key.
     *
     */
    public List<MessageDeliveryDetails> getValidDeliveryDetails(EventType eventType, FederatedIntegerKey personKey);

    /**
     * Returns true if the default message with the required parameters can be delivered to the person.
     * @param eventType the type of event.
     * @param personKey the person(s) that should receive the event.
     * @return true or false.
     */
    public boolean canBeDelivered(EventType eventType, FederatedIntegerKey personKey);

    /**
     * Returns true if the default message with the required parameters can be delivered to the persons.
     * @param eventType the type of event.
     * @param personKeys the persons that should receive the event.
     * @return true or false.
     */
    public boolean canBeDelivered(EventType eventType, Collection<FederatedIntegerKey> personKeys);

    /**
     * Get a lst of delivery methods that are valid for the given message type and scope
     * 
     * @param scopeId the scopeid to find possible delivery methods.
     * @param eventType the message type to find possible delivery methods
     * @return the delivery methods that has valid templates.
     */
    public Set<MessageDeliveryMethod> getDeliveryMethods(int scopeId, EventType eventType);

    /**
     * Determines if messages can be delivered via the deliver method personal interface for a specific person.
     * 
     * @param personKey the person
     * @return true/false
     */
    public boolean isPersonalInterfaceBlocked(FederatedIntegerKey personKey);

    /**
     * Cancel all messages matching the event type and key.
     * 
     * @param eventType the event type of the message.
     * @param key the key of the message. Depending on the event type, this key may have any type.
     * @return true if any messages were cancelled, false otherwise.
     */
    <K> boolean cancelMessage(@NonNull EventType<K> eventType, @NonNull K key);
    
    /**
     * Fetch an Event configuration for a given configurationId
     * 
     * @param configurationId the id of the configuration
     * @return the event configuration
     */
    public EventConfigurationDTO getEventTypeConfiguration(int configurationId);

    /**
     * Get of all active message type configurations for a given scope.
     * 
     * @param scope
     *            the scope of the configuration.
     * @param includeBlocked
     *            include blocked message types.
     * @param includeInactive
     *            include inactive message types.
     * @return list of configurations matching the arguments given.
     */
    public abstract Collection<EventConfigurationDTO> getMessageTypeConfigurationsForScope(final Scope scope, boolean includeBlocked, boolean includeInactive);

    /**
     * Returns true if the person have resolved message delivery options for the specified event and channel.
     * 
     * @param personal_nr the key of the message receiver 
     * @param scope the scope where the message is sent
     * @param eventType the event type of the message
     * @param eventSource the source to send a message through
     * @return true if there is a preference specified for the provided fields. Will also return true if a block is found for the parameters provided.  
     */
    boolean hasResolvedMessageDeliveryOptions(FederatedIntegerKey personal_nr, Scope scope, EventType eventType, EventSource eventSource);

    /**
     * time is a long and is passed separately from the exception, so it need not match when the
     * exception was created.
     */
    void sendCalendarFailureMessage(Exception e, String message, long time, Scope scope, String details);

    /**
     * Sends to the staff of each given employee type and returns the messages created.
     * throwNotDeliverableException chooses whether an undeliverable message is reported by
     * exception, as in sendMessage for events. No checked exception is declared here.
     */
    List<Message> sendMessagesToClubStaffs(Event payload, CenterEmployeeType[] employeeTypes, List<MessageTypeConfigurationOptionDTO> messageTypeOptions, String messageCategoryId, EventConfigurationDTO eventConfiguration,
            boolean throwNotDeliverableException);

    /**
     * Sends to exactly the destination in deliveryDetails, without resolving configured options,
     * and throws NotDeliverableException when that fails.
     */
    Message sendDirectMessage(Event payload, MessageDeliveryDetails deliveryDetails, String messageCategoryId, EventConfigurationDTO eventConfiguration)
            throws NotDeliverableException;
}

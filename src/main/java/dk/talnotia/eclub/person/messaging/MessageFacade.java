package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.messages.data.SubscriptionContractMessageData;
import dk.talnotia.eclub.gl.payment.messages.data.WebCreateCustomerMessageData;
import dk.talnotia.eclub.gl.payment.messages.data.WebSalesMessageData;
import dk.talnotia.eclub.person.journal.MessageListDTO;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Remote EJB interface. Arguments and results cross the remote boundary by value, so they must be
 * serializable.
 */
@Remote
public interface MessageFacade
{
    /**
     * Get all undelivered PersonalInterface messages for a given person.
     * @param personKey federated integer key of the person.
     * @return list of undelivered messages.
     */
    List<MessageTO> getUndeliveredIntfMessages(FederatedIntegerKey personKey);

    public void sendMessageToPerson(WebSalesMessageData webSales);

    void sendMessageToPerson(SubscriptionContractMessageData contractMessageData);
    
    /**
     * Unlike the other sendMessageToPerson overloads, this one returns the created message and can
     * throw NotDeliverableException.
     */
    public MessageTO sendMessageToPerson(StaffToCustomerMessageData source, MessageDeliveryDetails deliveryDetails) throws NotDeliverableException;

    public List<MessageDeliveryDetails> getValidDeliveryDetails(EventType eventType, FederatedIntegerKey personKey);

    public void sendMessageToPerson(WebCreateCustomerMessageData webCustomer);

    MessageTO getMessage(final FederatedIntegerSubKey id);

    /**
     * The content is produced from a template and message data, which is why both a template and a
     * data format failure can be thrown.
     */
    MIMEDocument getMessageContent(final FederatedIntegerSubKey id) throws BadDataFormatException, BadTemplateFormatException;

    /**
     * Get all active message type configurations for a given scope.
     * 
     * @param scope
     *            the scope of the configuration.
     * @param includeBlocked
     *            include blocked message types.
     * @param includeInactive
     *            include inactive message types.
     * @return list of configurations matching the arguments given.
     */
    List<EventConfigurationDTO> getMessageTypeConfigurations(Scope scope, boolean includeBlocked, boolean includeInactive);

    // =====================================================================
    // CONFIGURATION
    // =====================================================================
    /**
     * Create a new message type configuration and return the newly created
     * messagetype ID
     * 
     * @param conf
     *            the configuration to persist
     * @return the id of the declared configuration
     */
    public Integer createMessageTypeConfiguration(EventConfigurationCreateDTO conf);

    /**
     * Configurations are created from a create DTO and changed from a separate update DTO.
     */
    public void updateMessageTypeConfiguration(EventConfigurationUpdateDTO conf);

    /**
     * Mark a message as delivered, marks the message with the specified ID as
     * delivered.
     * 
     * @param messageId
     *            the id of the message that has been delivered
     */
    void messageHasBeenDelivered(final FederatedIntegerSubKey messageId, MessageDeliveryCode deliveredByDeliveryCode);

    /**
     * Mark a number of messages as delivered.
     * 
     * @param messageIds
     *            the ids of the messages that has been delivered
     */
    void messagesHasBeenDelivered(final Set<FederatedIntegerSubKey> messageIds, MessageDeliveryCode deliveryCode);

    /**
     * Blocking, unblocking and deleting all identify the configuration by its plain int id, not by
     * a federated key.
     */
    void blockMessageTypeConfiguration(int messageTypeConfigurationID);

    void unblockMessageTypeConfiguration(int messageTypeConfigurationID);

    void deleteMessageTypeConfiguration(int messageTypeConfigurationID);

    /**
     * Get of all declared message type configurations
     * 
     * @param scope
     *            the scope of the messages.
     * @return a complete list of {@link EventType}s for the given scope.
     */
    List<EventType> getAddableMessageTypeConfigurations(final Scope scope);

    /**
     * Get of all declared message type configurations
     * 
     * @return a complete list of {@link EventType}s.
     */
    List<EventType> getMessageTypeConfigurations();

    
    /**
     * Get of all valid messagetypes to be used in messages to staff or
     * customers
     * 
     * @param scope
     *            the scope of the messages.
     * @param type
     *            the given message type
     * @param deliveryMethod
     *            the given delivery method
     * @return a list of valid templates
     */
    List<TemplateTO> getValidTemplates(Scope scope, EventType type, MessageDeliveryMethod deliveryMethod);

    /**
     * Get a lst of delivery methods that are valid for the given message type
     * and scope
     * 
     * @param scopeId
     *            the scopeid to find possible delivery methods.
     * @param messageType
     *            the message type to find possible delivery methods
     * @return the delivery methods that have valid templates.
     */
    public Set<MessageDeliveryMethod> getDeliveryMethods(int scopeId, EventType messageType);

    /**
     * Get of all declared messages for a given scope, delivery result codes and
     * delivery method. An empty result is returned if no messages were found.
     * 
     * @param scope
     *            the scope of the messages.
     * @param dates
     *            (fromDate and toDate are optional and inclusive) if specified,
     *            related to the send date(!) of a message.
     * @param includeCodes
     *            optional collection of deliverycodes that the messages should
     *            match exactly.
     * @return a complete list of {@link MessageListDTO}s for the given scope.
     */

    Collection<MessageListDTO> getMessages(Scope scope, SimpleDateInterval dates,
            Collection<MessageDeliveryCode> includeCodes, EventType eventType,
            MessageDeliveryMethod deliveryMethod);


    List<MessageTO> getMessagesForMember(MessageDeliveryMethod deliveryMethod);

    /**
     * Same purpose as messagesHasBeenDelivered, but it takes any collection rather than a Set.
     */
    void markAsDeliveredMessages(Collection<FederatedIntegerSubKey> messageId, MessageDeliveryCode deliveryCode);

    void cancelMessages(Collection<FederatedIntegerSubKey> messageIds);

    void resendMessages(Collection<FederatedIntegerSubKey> messageIds);
    
    public Collection<ActionType> getActionTypes();
    public List<PushMessageTargetDTO> getPushMessageTargets();
    public void createPushMessageTarget(PushMessageTargetCreateDTO pushMessageTargetDTO);
    public void updatePushMessageTarget(PushMessageTargetUpdateDTO pushMessageTargetDTO);
    /**
     * Removal can be refused with PushMessageConstraintException, which callers must handle.
     */
    public void removePushMessageTarget(Integer messageTargetId) throws PushMessageConstraintException;
    public PushMessageTargetDTO getPushMessageTarget(Integer targetId);
    void moveUpConfigurationScope(int messageTypeConfigurationID);
    
    
    /**
     * personalNr and createdCenter are both FederatedIntegerKey, so the compiler will not catch
     * them being swapped.
     */
    public void sendAfterWebSaleMessages(FederatedIntegerKey personalNr, InvoiceDTO invoiceDTO, NewSubscriptionDTO newSubscriptionDTO, FederatedIntegerKey createdCenter);
    
    public List<EventConfigurationDTO> getAvailableMessageConfigurations(Scope scope, EventType eventType);
    
    public EventConfigurationDTO getEventConfiguration(int configurationId);

    /**
     * The key names a customer contact, while MessageService.isPersonalInterfaceBlocked takes a
     * person key.
     */
    boolean isPersonalInterfaceBlocked(FederatedIntegerKey customerContactId);
}

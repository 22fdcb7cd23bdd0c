/*
 * Holds the state that the message list controller and its view share: the search filters (scope,
 * date interval, subject), the result collection with the current selection, and three option
 * collections, each paired with one selected value for type, state and channel. The fields are
 * package-private, so classes in this package read and write them directly through get and set.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.person.journal.MessageListDTO;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.templates.EventType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MessageListModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(MessageListModel.class);

    final ScopeField scope = new ScopeField();
    final DateIntervalField interval = new DateIntervalField();
    final StringField subject = new StringField();

    final CollectionField<MessageListDTO> messages = new CollectionField<MessageListDTO>();
    /**
     * An ordered list: the controller takes its first element to view a message and every element
     * for the mark-delivered, cancel and resend actions.
     */
    final ListField<MessageListDTO> selectedMessages = new ListField<MessageListDTO>(MessageListDTO.class);

    final CollectionField<EventType> messageTypes = new CollectionField<EventType>();
    final Field<EventType> selectedMessageType = new Field<EventType>(EventType.class);

    final CollectionField<MessageState> messageStates = new CollectionField<MessageState>();
    /**
     * When this is null, the controller sends null delivery codes in the search.
     */
    final Field<MessageState> selectedMessageState = new Field<MessageState>(MessageState.class);

    final CollectionField<MessageDeliveryMethod> messageChannels = new CollectionField<MessageDeliveryMethod>();
    final Field<MessageDeliveryMethod> selectedMessageChannel = new Field<MessageDeliveryMethod>(MessageDeliveryMethod.class);

}

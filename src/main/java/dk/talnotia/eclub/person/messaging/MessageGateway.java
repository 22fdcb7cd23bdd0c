/*
 * Sets the contract for a channel-specific sender: it takes a Message with its attachments and
 * reports the outcome as a MessageDeliveryResult, or throws BadDataFormatException when the
 * message data cannot be used.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.core.entities.MessageAttachment;

import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.templates.BadDataFormatException;

import java.util.List;

public interface MessageGateway
{
    MessageDeliveryResult deliverMessage(Message message, List<MessageAttachment> attachments) throws BadDataFormatException;

}

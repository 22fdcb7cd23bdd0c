/*
 * Local EJB interface for storing and querying messages to persons: it lists a receiver's messages
 * as transfer objects, filtered by delivery method, sent-time range or undelivered state; it
 * creates messages either from an event with delivery details and a template or from a plain
 * sender, receiver, subject and text; and it finds entities by delivery reference, by key or all
 * at once.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryDetails;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface MessageEntityService {

	/**
	 * The list queries take receiver and organisation ids as plain ints, not federated keys.
	 */
	List<MessageTO> getMessageTOsByReceiver(int receiverDefaultContact, int organisationId);
	List<MessageTO> getMessageTOsByReceiverAndDelMethodAndUndelivered(int receiverId,int orgId,short mDeliveringMethod);
	List<MessageTO> getMessageTOsByReceiverAndSentTimeOrUndelivered(int receiverId,int orgId, SimpleDate sentTime,SimpleDate sentTimeToDate);

	List<MessageTO> getMessageTOsByReceiverAndSentTime(int receiverId,int orgId,SimpleDate fromSentTime,SimpleDate toSentTime);

	List<MessageTO> getUndeliveredNotExpiredMessageTOsByReceiver(int receiverId, int orgId, final boolean newEdgArch);
	int countUndeliveredNotExpiredMessagesByReceiver(int receiverId, int orgId);

	Message create(Event event, FederatedIntegerKey receiverKey, MessageDeliveryDetails md, FederatedIntegerSubKey invoiceLineKey, Template t, Long earliestDeliveryTime, String internalNote, EventConfigurationDTO configuration);
	Message create(FederatedIntegerKey sender, FederatedIntegerKey receiver, String subject, String text);

	/**
	 * Unlike the create methods, takes the delivery method, delivery code and delivered time from
	 * the caller.
	 */
	Message createConversion(FederatedIntegerKey senderKey, FederatedIntegerKey receiverKey, String messageSubject, 
		String messageBody, MessageDeliveryMethod deliveryMethod, MessageDeliveryCode deliveryCode, long deliveredTime);

	Collection<? extends Message> findUndeliveredBlockedPersonalInterfacesByPerson(int personId, int orgId);
	Collection<? extends Message> findByDeliveryRef(String deliveryRef);
	Collection<? extends Message> findUndeliveryByReference(int personId, String reference);

	/**
	 * Declares ObjectNotFoundException for a key that matches no message.
	 */
	Message findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException;
	Collection<? extends Message> findAll();

}

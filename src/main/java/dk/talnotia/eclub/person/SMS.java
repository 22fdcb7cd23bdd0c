/*
 * Interface for a stored text message tied to a Message, with a gateway reference and a delivery
 * state that the mark methods move forward. The reference is set once known, and the gateway's
 * reports then arrive as markAsSent, markAsDelivered or one of the two failure calls, whose
 * ClientException tells that the current state no longer allows that failure. For a split message,
 * acknowledgeSplit records the answer for each part separately.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.messaging.ReferenceID;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.SMSDeliveryState;
import dk.talnotia.eclub.util.ClientException;

/**
 * A text message sent through a gateway, and what the gateway has reported about it: sent,
 * delivered, or failed. A long message may be split into parts that are acknowledged one by one.
 */
public interface SMS extends KeyedEntity<FederatedIntegerKey> {

	/**
	 * @return how far the message has come: sent, delivered or failed
	 */
	SMSDeliveryState getState();

	/**
	 * @return the message this text message sends
	 */
	Message getMessage();

	/**
	 * @return the reference the gateway reports the message's delivery by
	 */
	ReferenceID getReferenceID();

	/**
	 * Set from the gateway's reference, so later delivery reports carrying that reference can be
	 * matched to this message.
	 */
	void setReferenceID(ReferenceID referenceID);

	void markAsSent();

	/**
	 * @throws ClientException when the message can no longer fail to be sent
	 */
	void markAsSentFailed(String errorCode, String comment) throws ClientException;

	void markAsDelivered();

	/**
	 * @throws ClientException when the message can no longer fail to be delivered
	 */
	void markAsDeliveryFailed(String errorCode, String comment) throws ClientException;

	/**
	 * Records the gateway's answer for one part of a split message.
	 *
	 * @return what storing the answer reported
	 */
	boolean acknowledgeSplit(String splitRefNo, boolean ok);
}

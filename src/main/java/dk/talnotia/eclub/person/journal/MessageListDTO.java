/*
 * Immutable, serializable row describing one message for a listing: its key, the creation time,
 * the actual and scheduled delivery times, a delivery code and a channel, the subject, the sender,
 * who delivered it, the person and a charge. Every field is final, is set once in the constructor
 * and is only read back through a getter. Nothing is validated or defaulted, so any value may be
 * null exactly as the caller passed it.
 */
package dk.talnotia.eclub.person.journal;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;

public class MessageListDTO implements Serializable {

	private final SimpleDateTime created;
	private final SimpleDateTime deliveryDate;
	private final SimpleDateTime scheduledDeliveryDate;
	/**
	 * Holds a MessageDeliveryCode despite its name; the MessageDeliveryMethod value is kept
	 * separately in channel.
	 */
	private final MessageDeliveryCode deliveryMethod;
	private final String subject;
	private final MessageDeliveryMethod channel;
	private final FederatedIntegerKey person;
	private final String deliveredBy;
	private final String sender;
	private final FederatedIntegerSubKey key;
	private final BigDecimal charge;

	/**
	 * Argument order differs from the field order: key comes first, and deliveredBy sits between
	 * deliveryMethod and subject, so positional callers must follow this signature rather than the
	 * field list.
	 */
	public MessageListDTO(FederatedIntegerSubKey key,SimpleDateTime created, SimpleDateTime deliveryDate, SimpleDateTime scheduledDeliveryDate, MessageDeliveryCode deliveryMethod, String deliveredBy, String subject, String sender, MessageDeliveryMethod channel, FederatedIntegerKey person, BigDecimal charge) {
		this.key = key;
		this.created = created;
		this.deliveryDate = deliveryDate;
		this.scheduledDeliveryDate = scheduledDeliveryDate;
		this.deliveryMethod = deliveryMethod;
		this.deliveredBy = deliveredBy;
		this.subject = subject;
		this.sender = sender;
		this.channel = channel;
		this.person = person;
		this.charge = charge;
	}

	public SimpleDateTime getCreated() {
		return created;
	}

	public SimpleDateTime getDeliveryDate() {
		return deliveryDate;
	}

	public SimpleDateTime getScheduledDeliveryDate() {
		return scheduledDeliveryDate;
	}

	public MessageDeliveryCode getDeliveryMethod() {
		return deliveryMethod;
	}

	public String getSubject() {
		return subject;
	}

	public MessageDeliveryMethod getChannel() {
		return channel;
	}

	public FederatedIntegerKey getPerson() {
		return person;
	}

	public String getDeliveredBy() {
		return deliveredBy;
	}

	public String getSender() {
		return sender;
	}

	public FederatedIntegerSubKey getKey() {
		return key;
	}

	public BigDecimal getCharge() { return charge; }
}

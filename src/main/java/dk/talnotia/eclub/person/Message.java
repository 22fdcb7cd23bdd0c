package dk.talnotia.eclub.person;

import com.dorviren.server.mime.S3DocumentPurgeInfo;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessagePayload;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

public interface Message extends KeyedEntity<FederatedIntegerSubKey>, LastModifiedTimestamped, S3DocumentPurgeInfo {


	/**
	 * Return the content value of this message entity as a MIME document.
	 */
	MIMEDocument getMIMEDocument();
	
	MessageDeliveryCode getDeliveryCode();

	MessageDeliveryMethod getDeliveryMethod();
	
	/**
	 * Returns this message as a transfer object.
	 */
	MessageTO getMessageDTO();


	FederatedIntegerKey getDeliveredBy();


	/**
	 * Returns Time (UNIX time format) when the message was constructed.
	 */
	long getSentTime();


	/**
	 * Null means no earliest delivery time is set.
	 */
	Long getEarliestDeliveryTime();


	/**
	 * Can throw BadDataFormatException, like getFormattedMessage, when the content cannot be
	 * formatted.
	 */
	String truncateMessage(int length) throws BadDataFormatException;


	void resend();


	MIMEDocument getFormattedMessage() throws BadDataFormatException;


	Collection<SMS> getSMS();


	/**
	 * Returns the key of the invoice line related to the message.
	 */
	public FederatedIntegerSubKey getInvoiceLineKey();


	/**
	 * Method to check if message is invoiced.
	 */
	public boolean isInvoiced();

	
	/**
	 * Takes a primitive long, so it cannot set the time back to null once set.
	 */
	void setEarliestDeliveryTime(long earliestDeliveryTime);


	boolean isUseWorkAddress();


	MessageAddressType getReceiverMessageAddressType();


	MessageAddressType getSenderMessageAddressType();


	MessagePayload getPayload();


	/**
	 * Gets the associated primary key
	 */
	@Override
	FederatedIntegerSubKey getKey();


	/**
	 * Method to mark a message as delivered.
	 */
	void markAsDelivered(MessageDeliveryCode deliveryCode, String deliveryRef);

}

package dk.talnotia.eclub.ext.messaging.sms;

import com.dorviren.clublead.person.messaging.ReferenceID;

/**
 * Callbacks from the sms service provider.
 * 
 * SMS state model:
 * A.  NOT SENT
 * B.  SEND (waiting for delivery)
 * C.  DELIVERED / ERROR
 * 
 * A -> B
 * A -> C
 * B -> C
 * 
 * For bulk-messages the individual messages are reported through
 * smsSplitDelivered and smsSplitFailed.
 */
public interface SMSPluginDeliveryListener
{
	/**
	 * Called when the SMS has been delivered
	 * 
	 * @param referenceId ClubLead reference id (can be null)
	 */
	public void smsDelivered(ReferenceID referenceId);
	
	/**
	 * Called when the SMS has been sent to the service provider
	 * 
	 * @param referenceId ClubLead reference id (can be null)
	 */
	public void smsSent(ReferenceID referenceId);
	
	/**
	 * Called when an error has occurred while
	 * trying to send an SMS (to the service provider)
	 * 
	 * @param referenceId ClubLead reference id (can be null)
	 * @param errorCategory the type of error
	 * @param message more details about the error
	 */
	public void smsSendingFailed(ReferenceID referenceId, String errorCategory, String message);
	
	/**
	 * Called when an error has occurred while
	 * delivering the SMS (to the end user)
	 * 
	 * @param referenceId ClubLead reference id (can be null)
	 * @param errorCategory the type of error
	 * @param message more details about the error
	 */
	public void smsDeliveryFailed(ReferenceID referenceId, String errorCategory, String message);
	
	/**
	 * Called when one SMS of a bulk-message is successfully delivered.
	 * 
	 * @param referenceId
	 * @param splitId id of the sub message that was delivered
	 */
	public void smsSplitDelivered(ReferenceID referenceId, String splitId);
	
	/**
	 * Called when one SMS of a bulk-message fails to deliver.
	 * 
	 * @param referenceId
	 * @param splitId id of the sub message that failed
	 */
	public void smsSplitFailed(ReferenceID referenceId, String splitId);

}

package dk.talnotia.eclub.ext.messaging.sms;

import com.dorviren.clublead.person.messaging.ReferenceID;

import dk.talnotia.eclub.util.ClubLeadPlugin;

import java.util.Collection;

/**
 * sendSMS returns nothing, and its status is reported only to attached listeners. A caller must
 * therefore add a listener before sending if it is to see the outcome.
 */
public interface SMSPlugin extends ClubLeadPlugin
{
	/**
	 * Sends an SMS; the status is reported to the attached listeners
	 * @param referenceId The referenceID of the sent sms (optional)
	 * @param receiver The recipient of the SMS
	 * @param sender The sender of the SMS
	 * @param message The message of the SMS
	 * @param countryCode The country code of the phone number (optional)
	 */
	public void sendSMS(ReferenceID referenceId, String receiver, String sender, String message, String countryCode);
	
	/** Attach a listener to the plugin */
	public boolean addListener(SMSPluginDeliveryListener listener);
	
	/** Attach listeners to the plugin */
	public boolean addListeners(Collection<SMSPluginDeliveryListener> listener);
	
	/** Remove a listener from the plugin */
	public boolean removeListener(SMSPluginDeliveryListener listener);
	
	/** Remove listeners from the plugin */
	public boolean removeListeners(Collection<SMSPluginDeliveryListener> listener);
}
